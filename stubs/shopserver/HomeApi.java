/*
 * Part of the shop server stand-in: the calls of the app's home part.
 */
package shopserver;

class HomeApi {

    static void register() {
    }
}
