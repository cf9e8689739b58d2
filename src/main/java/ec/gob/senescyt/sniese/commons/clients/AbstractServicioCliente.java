/*
 * Base class for JSON HTTP clients built on Jersey. Both get and post go through
 * construirSolicitud, which resolves the URL from the factory, adds any query parameters, and sets
 * the Authorization header and JSON accept and content types. The constructor creates one Client,
 * which every request from this instance reuses.
 */
package ec.gob.senescyt.sniese.commons.clients;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;

import ec.gob.senescyt.sniese.commons.security.PrincipalProvider;

import java.io.Serializable;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;

public abstract class AbstractServicioCliente implements ServicioCliente {

    protected ServicioFactory factory;
    protected PrincipalProvider principalProvider;
    protected Client cliente;

    public AbstractServicioCliente(ServicioFactory factory, PrincipalProvider principalProvider) {
        this.factory = factory;
        this.principalProvider = principalProvider;
        this.cliente = Client.create();
    }

    @Override
    public ClientResponse get(String recurso, MultivaluedMap<String, String> parametros) {
        WebResource.Builder builder = construirSolicitud(recurso, parametros);
        return builder.get(ClientResponse.class);
    }

    @Override
    public ClientResponse post(String recurso, Serializable entidad) {
        // Post passes null for the parameters, so construirSolicitud adds no query string.
        WebResource.Builder builder = construirSolicitud(recurso, null);
        return builder.post(ClientResponse.class, entidad);
    }

    protected WebResource.Builder construirSolicitud(String recurso, MultivaluedMap<String, String> parametros) {
        WebResource webResource = cliente.resource(factory.urlParaRecurso(recurso));
        if (parametros != null) {
            // queryParams returns a new WebResource rather than changing this one, so the result
            // must be reassigned or the parameters are lost.
            webResource = webResource.queryParams(parametros);
        }
        // The header is set on each request, so the token is looked up again every time.
        return webResource.header("Authorization", obtenerAuthToken()).accept(MediaType.APPLICATION_JSON_TYPE).type(MediaType.APPLICATION_JSON_TYPE);
    }

    // Credentials of the current user, or the factory's token when no user is present
    protected String obtenerAuthToken() {
        return (principalProvider.obtenerUsuario() != null) ? principalProvider.obtenerUsuario().getCredenciales() : factory.getToken();
    }
    
}
