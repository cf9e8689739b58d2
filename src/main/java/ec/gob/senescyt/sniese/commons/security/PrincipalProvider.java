/*
 * Supplies the current user on demand; the callers shown may return null.
 */
package ec.gob.senescyt.sniese.commons.security;

public interface PrincipalProvider {

    Usuario obtenerUsuario();
}
