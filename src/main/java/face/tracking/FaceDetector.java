/*
 * Declares a single no-argument detectFaces call that returns a raw List.
 */
package face.tracking;

import java.util.List;

public interface FaceDetector {
	List detectFaces();
}
