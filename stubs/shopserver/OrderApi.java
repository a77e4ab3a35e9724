/*
 * Part of the shop server stand-in: the calls of the app's order part.
 */
package shopserver;

class OrderApi {

    static void register() {
    }
}
