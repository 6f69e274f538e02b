/*
 * Decodes a channel message as an argument list, runs one of three operations chosen by kind, and
 * replies with PigeonResults.wrapResult on success or PigeonErrors.wrapError for any Throwable.
 * Kind 0 passes a Long id and the binding's storage to an IdHandler. Kind 1 lists the names under
 * a path in a Storage's root. Other kinds ask the Storage's lookup to find a path. Argument checks
 * run before each try block, so a malformed message throws out of onMessage and no reply is sent.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class ApiMessageHandler implements MessageHandler {
    public final int kind;
    public final ApiHolder api;

    public ApiMessageHandler(ApiHolder apiHolder, int kind) {
        this.kind = kind;
        this.api = apiHolder;
    }

    @Override // unnamed.MessageHandler
    public final void onMessage(Object message, Reply reply) {
        switch (this.kind) {
            case 0: {
                // The first list element must be a non-null Long. A null message, a null element
                // or a wrong type throws here, before the try block.
                Objects.requireNonNull(message);
                Object idArg = ((List) message).get(0);
                Objects.requireNonNull(idArg);
                long id = (Long) idArg;
                List result;
                try {
                    ApiHolder apiHolder = this.api;
                    ((IdHandler) apiHolder.binding.impl).call(id, (Storage) apiHolder.binding.storage);
                    result = PigeonResults.wrapResult(null);
                } catch (Throwable error) {
                    result = PigeonErrors.wrapError(error);
                }
                reply.send(result);
                break;
            }
            case 1: {
                Objects.requireNonNull(message);
                List args = (List) message;
                Object storageArg = args.get(0);
                Objects.requireNonNull(storageArg);
                Storage storage = (Storage) storageArg;
                Object pathArg = args.get(1);
                Objects.requireNonNull(pathArg);
                String path = (String) pathArg;
                List result;
                try {
                    // If api were null, this getClass call would throw inside the try block, so
                    // the failure would go back as an error reply.
                    this.api.getClass();
                    List entries;
                    try {
                        String[] names = storage.root.list(path);
                        // A null result from list becomes an empty list, so the caller receives []
                        // rather than null.
                        entries = names == null ? new ArrayList() : Arrays.asList(names);
                    } catch (IOException e) {
                        // The IOException is rethrown unchecked with only its message, and the
                        // outer catch sends it as an error reply. The original exception type and
                        // cause are dropped.
                        throw new RuntimeException(e.getMessage());
                    }
                    result = PigeonResults.wrapResult(entries);
                } catch (Throwable error) {
                    result = PigeonErrors.wrapError(error);
                }
                reply.send(result);
                break;
            }
            default: {
                Objects.requireNonNull(message);
                List args = (List) message;
                Object storageArg = args.get(0);
                Objects.requireNonNull(storageArg);
                Storage storage = (Storage) storageArg;
                Object pathArg = args.get(1);
                Objects.requireNonNull(pathArg);
                String path = (String) pathArg;
                List result;
                try {
                    this.api.getClass();
                    // Whatever find returns, including null, is wrapped unchanged as the result.
                    result = PigeonResults.wrapResult(((PathFinder) storage.lookup.impl).find(path));
                } catch (Throwable error) {
                    result = PigeonErrors.wrapError(error);
                }
                reply.send(result);
                break;
            }
        }
    }
}
