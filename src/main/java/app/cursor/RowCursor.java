/*
 * Contract for a cursor over rows: column names, rows as arrays or maps, hasNext and reset.
 */
package app.cursor;

import java.util.Map;

public interface RowCursor {

    String[] getColumns();

    String[] getRow();

    Map<String,Object> getRowAsMap();

    boolean hasNext();

    void reset();
}
