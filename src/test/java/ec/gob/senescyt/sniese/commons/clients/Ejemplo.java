/*
 * Command-line run of the client: the base URL and token come from the first two arguments and
 * optional credentials from the third, and it prints the GET and POST response bodies.
 */
package ec.gob.senescyt.sniese.commons.clients;

import com.sun.jersey.core.util.MultivaluedMapImpl;

public class Ejemplo {

    public static void main(String[] args) {
        // With two arguments the provider returns null, so requests carry the token.
        ServicioCliente cliente = new AbstractServicioCliente(new ServicioFactory(args[0], args[1]), () -> args.length > 2 ? () -> args[2] : null) { };
        MultivaluedMapImpl parametros = new MultivaluedMapImpl();
        parametros.add("nombre", "Ana");
        System.out.println(cliente.get("get", parametros).getEntity(String.class));
        System.out.println(cliente.post("post", parametros).getEntity(String.class));
    }
}
