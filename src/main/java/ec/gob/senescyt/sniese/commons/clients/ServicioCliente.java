/*
 * Contract for calling a named resource with a GET carrying query parameters or a POST carrying a
 * serializable body.
 */
package ec.gob.senescyt.sniese.commons.clients;

import com.sun.jersey.api.client.ClientResponse;

import java.io.Serializable;

import javax.ws.rs.core.MultivaluedMap;

public interface ServicioCliente {

    ClientResponse get(String recurso, MultivaluedMap<String, String> parametros);

    ClientResponse post(String recurso, Serializable entidad);
}
