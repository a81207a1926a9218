/*
 * Value object that bundles the app, OS and device data of a session. Equality, hashing and
 * toString all go over the same three fields, so two instances with equal parts are
 * interchangeable as map keys.
 */
package unnamed;

public final class StaticSessionData extends SessionDataBase {

    public final AppData appData;
    public final OsData osData;
    public final DeviceData deviceData;

    public StaticSessionData(AppData appData, OsData osData, DeviceData deviceData) {
        this.appData = appData;
        this.osData = osData;
        this.deviceData = deviceData;
    }

    @Override // unnamed.SessionDataBase
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SessionDataBase) {
            StaticSessionData staticSessionData = (StaticSessionData) ((SessionDataBase) obj);
            // Each field is compared with its own equals, so all three fields must be non-null for
            // this comparison to run.
            if (this.appData.equals(staticSessionData.appData) && this.osData.equals(staticSessionData.osData) && this.deviceData.equals(staticSessionData.deviceData)) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.SessionDataBase
    public int hashCode() {
        // Folds the three field hashes in a fixed order, multiplying by the same constant between
        // steps. Int overflow simply wraps. Swapping two fields' values generally changes the
        // result, while objects that are equal by equals() always hash alike.
        return ((((this.appData.hashCode() ^ 1000003) * 1000003) ^ this.osData.hashCode()) * 1000003) ^ this.deviceData.hashCode();
    }

    public String toString() {
        return "StaticSessionData{appData=" + this.appData + ", osData=" + this.osData + ", deviceData=" + this.deviceData + "}";
    }
}
