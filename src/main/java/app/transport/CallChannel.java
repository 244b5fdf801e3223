/*
 * Operations for one HTTP exchange: writing the request headers and opening a body sink, flushing
 * and finishing the request, reading the response headers and body, cancelling, and exposing its
 * connection.
 */
package app.transport;

import connection.Connection;

import http.Request;
import http.Response;
import http.ResponseBuilder;

import io.Sink;
import io.Source;

public interface CallChannel {

    void finishRequest();

    void writeRequest(Request requestHeaders);

    Sink openRequestSink(Request requestHeaders, long length);

    void cancel();

    Source openResponseSource(Response response);

    ResponseBuilder readResponse(boolean isResponse);

    Connection connection();

    long contentLength(Response response);

    void flushRequest();
}
