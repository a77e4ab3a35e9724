/*
 * Part of the shop server stand-in: the calls of the app's login part.
 */
package shopserver;

class LoginApi {

    static void register() {
    }
}
