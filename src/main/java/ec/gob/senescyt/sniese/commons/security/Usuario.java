/*
 * A user reduced to one credentials string, which travels as the Authorization header.
 */
package ec.gob.senescyt.sniese.commons.security;

public interface Usuario {

    String getCredenciales();
}
