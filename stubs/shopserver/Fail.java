/*
 * Part of the shop server stand-in: a refused call, with its status (-2: the token is not valid)
 * and message.
 */
package shopserver;

public class Fail extends Exception {

    public final int status;

    public Fail(int status, String msg) {
        super(msg);
        this.status = status;
    }

    public Fail(String msg) {
        this(0, msg);
    }
}
