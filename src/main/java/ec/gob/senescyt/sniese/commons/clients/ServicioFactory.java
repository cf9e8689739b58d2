/*
 * Holds a service base URL and a token, and builds each resource's URL by joining the base and the
 * resource name with a slash.
 */
package ec.gob.senescyt.sniese.commons.clients;

public class ServicioFactory {

    private final String url;
    private final String token;

    public ServicioFactory(String url, String token) {
        this.url = url;
        this.token = token;
    }

    /**
     * A base that already ends in a slash produces a doubled slash.
     */
    public String urlParaRecurso(String recurso) {
        return url + "/" + recurso;
    }

    public String getToken() {
        return token;
    }
}
