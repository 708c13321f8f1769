/*
 * Describes one downloadable offline file: its URL, size in bytes, SHA-256 string and file name.
 * Equality, hashing and the printed form cover all four fields.
 */
package app.offline;

public final class OfflineDownloadInfo {
    public final String fileName;
    public final String sha256;
    public final long sizeBytes;
    public final String url;

    /**
     * sizeBytes comes first in the parameter list, although it is the second field compared,
     * hashed and printed; swapping the strings by mistake still compiles.
     */
    public OfflineDownloadInfo(long sizeBytes, String url, String sha256, String fileName) {
        this.url = url;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
        this.fileName = fileName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflineDownloadInfo)) {
            return false;
        }
        OfflineDownloadInfo offlineDownloadInfo = (OfflineDownloadInfo) obj;
        return J4.j_2.a(this.url, offlineDownloadInfo.url) && this.sizeBytes == offlineDownloadInfo.sizeBytes && J4.j_2.a(this.sha256, offlineDownloadInfo.sha256) && J4.j_2.a(this.fileName, offlineDownloadInfo.fileName);
    }

    public final int hashCode() {
        // Folds url, sizeBytes, sha256 and fileName in that order with multiplier 31.
        // Long.hashCode XORs the size's high and low 32 bits. Every string field is dereferenced,
        // so none may be null.
        return this.fileName.hashCode() + (((this.url.hashCode() * 31 + Long.hashCode(this.sizeBytes)) * 31) + this.sha256.hashCode()) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OfflineDownloadInfo(url=");
        sb.append(this.url);
        sb.append(", sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(")");
        return sb.toString();
    }
}
