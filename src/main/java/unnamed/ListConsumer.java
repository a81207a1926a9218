/*
 * Single-method callback that receives a List and may throw ConsumerException.
 */
package unnamed;

import java.util.List;

public interface ListConsumer {

    void accept(List data) throws ConsumerException;

}
