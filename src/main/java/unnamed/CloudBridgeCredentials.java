/*
 * Immutable holder for a dataset ID, a cloud bridge URL and an access key, with value-based
 * equality, hashing and text form.
 */
package unnamed;

public final class CloudBridgeCredentials {
    public final String datasetID;
    public final String cloudBridgeURL;
    public final String accessKey;

    public CloudBridgeCredentials(String datasetID, String cloudBridgeURL, String accessKey) {
        this.datasetID = datasetID;
        this.cloudBridgeURL = cloudBridgeURL;
        this.accessKey = accessKey;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof CloudBridgeCredentials) {
                CloudBridgeCredentials credentials = (CloudBridgeCredentials) other;
                if (this.datasetID.equals(credentials.datasetID)
                        && this.cloudBridgeURL.equals(credentials.cloudBridgeURL)
                        && this.accessKey.equals(credentials.accessKey)) {
                    return true;
                }
            }

            result = false;
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Folds datasetID's hash times 31 with cloudBridgeURL through TypeRegistry.hashString,
        // then adds accessKey's hash, so equal credentials hash alike.
        int hash = TypeRegistry.hashString(this.datasetID.hashCode() * 31, 31, this.cloudBridgeURL);
        return this.accessKey.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Prints all three fields in declaration order, closing with ')'.
        StringBuilder builder = new StringBuilder("CloudBridgeCredentials(datasetID=");
        String datasetID = this.datasetID;
        String cloudBridgeURL = this.cloudBridgeURL;
        return CommonUtils.appendStringAndChar(builder.append(datasetID).append(", cloudBridgeURL=")
                .append(cloudBridgeURL).append(", accessKey="), this.accessKey, ')');
    }
}
