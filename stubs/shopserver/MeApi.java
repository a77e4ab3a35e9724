/*
 * Part of the shop server stand-in: the calls of the app's me part.
 */
package shopserver;

class MeApi {

    static void register() {
    }
}
