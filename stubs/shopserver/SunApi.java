/*
 * Part of the shop server stand-in: the calls of the app's sun part.
 */
package shopserver;

class SunApi {

    static void register() {
    }
}
