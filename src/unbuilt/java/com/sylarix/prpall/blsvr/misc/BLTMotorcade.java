/*
 * Holds a list of TMotorcadeSchema rows and turns it into, and back from, one delimited text
 * message. encode writes the row count, then the delimiter, then each row's own encoding in list
 * order. decode reads the count, cuts that many records from the rest of the message and rebuilds
 * the list from them.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.schema.TMotorcadeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Str;

import java.util.Enumeration;
import java.util.Vector;

public class BLTMotorcade {
    private Vector schemas;

    public BLTMotorcade() {
        schemas = new Vector();
    }

    /**
     * clear dataset
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * set data
     */
    public void setArr(TMotorcadeSchema iTMotorcadeSchema)
            throws Exception {
        schemas.add(iTMotorcadeSchema);
    }

    /**
     * get data
     */
    public TMotorcadeSchema getArr(int index) throws Exception {
        return (TMotorcadeSchema)schemas.get(index);
    }

    /**
     * delete data
     */
    public void remove(int index) throws Exception {
        schemas.remove(index);
    }

    /**
     * get the size of dataset
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * encode
     */
    public String encode() throws UserException, Exception {
        String strReturn = "";
        Enumeration enuElement = schemas.elements();

        // The count comes first so decode knows how many records follow; for example, two rows
        // give the count 2, the delimiter, then both row encodings back to back.
        strReturn = getSize() + SysConfig.getProperty("PACKAGE_DATA_DELIMITER");

        while (enuElement.hasMoreElements()) {
            TMotorcadeSchema tMotorcadeSchema =
                    (TMotorcadeSchema)enuElement.nextElement();
            strReturn += tMotorcadeSchema.encode();
        }

        return strReturn;
    }

    /**
     * decode
     */
    public void decode(String iStrMessage) throws UserException, Exception {

        int intCounter = 0;
        int intIndex = 0;
        String strRecord = "";
        TMotorcadeSchema tMotorcadeSchema = null;

        initArr();
        // The message must start with a count, spaces allowed, before the first delimiter; a
        // message without a delimiter or with a non-numeric count fails here. initArr first drops
        // any earlier rows.
        intCounter = Integer.parseInt(iStrMessage.substring(0,
                iStrMessage.indexOf(SysConfig.
                getProperty("PACKAGE_DATA_DELIMITER"))).trim());

        // Skips exactly one character past the first delimiter, which lines up with the record
        // text only for a one-character delimiter.
        iStrMessage = iStrMessage.substring(iStrMessage.indexOf(SysConfig.
                getProperty("PACKAGE_DATA_DELIMITER")) + 1);

        for (int i = 0; i < intCounter; i++) {
            tMotorcadeSchema = new TMotorcadeSchema();
            intIndex = Str.getPos(iStrMessage,
                                  SysConfig.
                                  getProperty("PACKAGE_DATA_DELIMITER"), 34);

            // Str.getPos gives the index where one record ends; the record includes that
            // character, and the next record starts right after it.
            strRecord = iStrMessage.substring(0, intIndex + 1);
            tMotorcadeSchema.decode(strRecord);

            setArr(tMotorcadeSchema);

            iStrMessage = iStrMessage.substring(intIndex + 1);
        }
    }

}
