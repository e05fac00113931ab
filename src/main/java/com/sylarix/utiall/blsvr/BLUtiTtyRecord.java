/*
 * Holds UtiTtyRecord schema objects in a list that callers fill with setArr or load with query
 * through DBUtiTtyRecord. query checks the match count against a limit before anything changes,
 * then replaces the list with the rows from a SELECT on UtiTtyRecord. getArr, getSize and remove
 * then work on the loaded list.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBUtiTtyRecord;
import com.sylarix.utiall.schema.UtiTtyRecordSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLUtiTtyRecord {

    private Vector schemas = new Vector();


    public BLUtiTtyRecord() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }


    public void setArr(UtiTtyRecordSchema iUtiTtyRecordSchema) throws Exception {

        try {
            schemas.add(iUtiTtyRecordSchema);
        } catch (Exception e) {
            throw e;
        }
    }


    public UtiTtyRecordSchema getArr(int index) throws Exception {
        UtiTtyRecordSchema utiTtyRecordSchema = null;


        try {
            utiTtyRecordSchema = (UtiTtyRecordSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return utiTtyRecordSchema;
    }


    public void remove(int index) throws Exception {
        try {
            // Vector.remove shifts later entries down. Removing index 0 from three entries leaves
            // the old index 1 at index 0 and getSize at 2.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }


    public void query(String iWherePart) throws UserException,Exception {
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }


    public void query(String iWherePart,int iLimitCount) throws UserException,Exception {
        String strSqlStatement = "";
        DBUtiTtyRecord dbUtiTtyRecord = new DBUtiTtyRecord();
        if(iLimitCount>0){
            if(dbUtiTtyRecord.getCount(iWherePart)> iLimitCount)
            throw new UserException(-98, -1003, "BLUtiTtyRecord.query");
        }

        this.initArr();

        // The condition is appended after WHERE exactly as given, so it must be a complete SQL
        // condition with its own quoting.
        strSqlStatement = new StringBuilder(" SELECT * FROM UtiTtyRecord WHERE ").append(iWherePart).toString();
        this.schemas = dbUtiTtyRecord.findByConditions(strSqlStatement);

    }


    public static void main(String[] args) {
    }
}
