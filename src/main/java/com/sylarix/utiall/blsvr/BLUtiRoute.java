/*
 * Holds UtiRoute schema objects in an in-memory list that callers fill with setArr or load with
 * query through DBUtiRoute. query wraps a caller-supplied condition in a SELECT, checks the match
 * count against a limit first, and then replaces the list with the rows found. getArr, getSize and
 * remove read or trim that list.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBUtiRoute;
import com.sylarix.utiall.schema.UtiRouteSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLUtiRoute {

    /**
     * Raw Vector of UtiRouteSchema entries; query swaps in a new instance rather than clearing
     * this one.
     */
    private Vector schemas = new Vector();


    public BLUtiRoute() {
    }

    public void initArr() throws Exception {
        schemas = new Vector();
    }


    public void setArr(UtiRouteSchema iUtiRouteSchema) throws Exception {

        try {
            schemas.add(iUtiRouteSchema);
        } catch (Exception e) {
            throw e;
        }
    }


    public UtiRouteSchema getArr(int index) throws Exception {
        UtiRouteSchema utiRouteSchema = null;


        try {
            utiRouteSchema = (UtiRouteSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return utiRouteSchema;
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
        // The limit comes from the QUERY_LIMIT_COUNT setting, trimmed and parsed; a non-numeric
        // value throws NumberFormatException.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }


    public void query(String iWherePart,int iLimitCount) throws UserException,Exception {
        String strSqlStatement = "";
        DBUtiRoute dbUtiRoute = new DBUtiRoute();
        if(iLimitCount>0){
            // A limit of zero or less skips the count. With limit 500 and 501 matches, the
            // exception fires before initArr, so the previous list survives.
            if(dbUtiRoute.getCount(iWherePart)> iLimitCount)
            throw new UserException(-98, -1003, "BLUtiRoute.query");
        }

        this.initArr();

        strSqlStatement = new StringBuilder(" SELECT * FROM UtiRoute WHERE ").append(iWherePart).toString();
        this.schemas = dbUtiRoute.findByConditions(strSqlStatement);

    }


    public static void main(String[] args) {
    }
}
