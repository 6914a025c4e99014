package unnamed;

/**
 * The paging part of a FreightsFeed: cursors and page URLs ("" when absent) and the page size
 * (0 when absent); bits 1 to 32 of seen follow the field order.
 */
public final class FreightsFeedMeta {
    public final String nextCursor;
    public final String nextPageUrl;
    public final String path;
    public final int perPage;
    public final String prevCursor;
    public final String prevPageUrl;

    public FreightsFeedMeta(int seen, String nextCursor, String nextPageUrl, String path, int perPage, String prevCursor, String prevPageUrl) {
        this.nextCursor = (seen & 1) == 0 ? "" : nextCursor;
        this.nextPageUrl = (seen & 2) == 0 ? "" : nextPageUrl;
        this.path = (seen & 4) == 0 ? "" : path;
        this.perPage = (seen & 8) == 0 ? 0 : perPage;
        this.prevCursor = (seen & 16) == 0 ? "" : prevCursor;
        this.prevPageUrl = (seen & 32) == 0 ? "" : prevPageUrl;
    }
}
