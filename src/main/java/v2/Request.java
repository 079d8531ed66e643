package v2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a ControlService method as a request to the camera: msg names the command and msgValue is
 * its number; both go into the message head (device.session.SocketConfig builds the message).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Request {
    String msg();

    int msgValue();
}
