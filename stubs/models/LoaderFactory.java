// Stand-in for Glide's LoaderFactory: the members this app calls.
package models;

public interface LoaderFactory {
    ModelReader create(LoaderRegistry registry);
}
