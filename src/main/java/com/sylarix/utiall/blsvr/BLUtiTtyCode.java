/*
 * Holds UtiTtyCode schema objects in a list that callers fill with setArr or load with query
 * through DBUtiTtyCode. query checks the number of matching rows against a limit, then replaces
 * the list with the rows returned by a SELECT built from the caller's condition. getArr, getSize
 * and remove work on that list.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBUtiTtyCode;
import com.sylarix.utiall.schema.UtiTtyCodeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLUtiTtyCode {

    private Vector schemas = new Vector();


    public BLUtiTtyCode() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }


    public void setArr(UtiTtyCodeSchema iUtiTtyCodeSchema) throws Exception {

        try {
            schemas.add(iUtiTtyCodeSchema);
        } catch (Exception e) {
            throw e;
        }
    }


    public UtiTtyCodeSchema getArr(int index) throws Exception {
        UtiTtyCodeSchema utiTtyCodeSchema = null;


        try {
            // Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to
            // getSize()-1, and the catch passes it on unchanged.
            utiTtyCodeSchema = (UtiTtyCodeSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return utiTtyCodeSchema;
    }


    public void remove(int index) throws Exception {
        try {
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
        DBUtiTtyCode dbUtiTtyCode = new DBUtiTtyCode();
        // A limit of zero or less means no count check. With limit 100 and 150 matches, the
        // exception is thrown and the list keeps its old contents.
        if(iLimitCount>0){
            if(dbUtiTtyCode.getCount(iWherePart)> iLimitCount)
            throw new UserException(-98, -1003, "BLUtiTtyCode.query");
        }

        this.initArr();

        strSqlStatement = new StringBuilder(" SELECT * FROM UtiTtyCode WHERE ").append(iWherePart).toString();
        this.schemas = dbUtiTtyCode.findByConditions(strSqlStatement);

    }


    public static void main(String[] args) {
    }
}
