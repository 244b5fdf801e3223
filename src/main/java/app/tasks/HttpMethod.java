package app.tasks;

import E3.t_2;

public abstract class HttpMethod {
    public static final P.e_2 get = new P.e_2("GET");
    public static final P.e_2 post = new P.e_2(t_2.b);
    /**
     * Unlike get and post, this one carries a null method name.
     */
    public static final P.e_2 none = new P.e_2(null);
}
