/*
 * Part of the shop server stand-in: the calls of the app's shop part.
 */
package shopserver;

class ShopApi {

    static void register() {
    }
}
