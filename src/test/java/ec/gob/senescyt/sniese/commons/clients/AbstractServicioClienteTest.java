/*
 * Tests the client against a local HTTP server that records each request's path and query, its
 * Authorization header and its body. It first issues a GET with no user, then a POST after a user
 * is set. The expected text shows that the factory token is sent when the provider yields null and
 * the user's credentials are sent otherwise, with POST parameters serialized as JSON.
 */
package ec.gob.senescyt.sniese.commons.clients;

import static org.junit.Assert.assertEquals;

import com.sun.jersey.core.util.MultivaluedMapImpl;
import com.sun.net.httpserver.HttpServer;

import ec.gob.senescyt.sniese.commons.security.Usuario;

import java.net.InetSocketAddress;

import org.junit.Test;

public class AbstractServicioClienteTest {

    /**
     * Null for the GET and set before the POST, so the provider lambda sees the change.
     */
    private Usuario usuario;

    @Test
    public void enviaParametrosEntidadYCredenciales() throws Exception {
        StringBuilder recibidas = new StringBuilder();
        // Port 0 lets the system pick a free port, which is read back for the factory URL.
        HttpServer servidor = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        servidor.createContext("/", solicitud -> {
            recibidas.append(solicitud.getRequestURI() + " " + solicitud.getRequestHeaders().getFirst("Authorization") + " "
                    + new String(solicitud.getRequestBody().readAllBytes()) + "\n");
            // A length of -1 sends no response body.
            solicitud.sendResponseHeaders(200, -1);
        });
        servidor.start();
        ServicioFactory factory = new ServicioFactory("http://localhost:" + servidor.getAddress().getPort(), "token");
        AbstractServicioCliente cliente = new AbstractServicioCliente(factory, () -> usuario) { };
        MultivaluedMapImpl parametros = new MultivaluedMapImpl();
        parametros.add("nombre", "Ana");
        cliente.get("personas", parametros);
        usuario = () -> "ana";
        cliente.post("personas", parametros);
        servidor.stop(0);
        assertEquals("/personas?nombre=Ana token \n/personas ana {\"nombre\":[\"Ana\"]}\n", recibidas.toString());
    }
}
