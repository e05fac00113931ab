/*
 * Keeps an in-memory list of cargo sub-rows and moves it to and from the PrpCPmainCargoSub table
 * through DBPrpCPmainCargoSub. The query and getData methods replace the list with rows read from
 * the table, save inserts every listed row, and cancel deletes a policy's rows. Evaluate and
 * PEvaluateC build new rows by copying fields from the two other schema types. setPolicyNo,
 * search, append and setArr then work on the rows in the list. The one-argument save, cancel and
 * getData open their own pool on the DDCCDATASOURCE property and close it in a finally block.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainCargoSub;
import com.sylarix.prpall.schema.PrpCPmainCargoSubSchema;
import com.sylarix.prpall.schema.PrpPmainCargoSubSchema;
import com.sylarix.prpall.schema.PrpTmainCargoSubSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: BLPrpCPmainCargoSub  </p>
 */

public class BLPrpCPmainCargoSub {


    /**
     * Rows held by this object; each element is expected to be a PrpCPmainCargoSubSchema, since
     * getArr, save and setPolicyNo cast every element to that type.
     */
    private Vector schemas = new Vector();


    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr(PrpCPmainCargoSubSchema iPrpCPmainCargoSubSchema) throws Exception {
        try {
            schemas.addElement(iPrpCPmainCargoSubSchema);
        }
        catch(Exception e) {
            throw e;
        }
    }

      /**
       * The Vector throws ArrayIndexOutOfBoundsException when index is outside 0 to getSize()-1.
       */
      public PrpCPmainCargoSubSchema getArr(int index) throws Exception {
        PrpCPmainCargoSubSchema prpCPmainCargoSubSchema = null;
        try {
            prpCPmainCargoSubSchema = (PrpCPmainCargoSubSchema)schemas.elementAt(index);
            return prpCPmainCargoSubSchema;
        }
        catch(Exception e) {
            throw e;
        }
    }

    public void remove(int index) throws Exception {
        try {
            schemas.removeElementAt(index);
        }
        catch(Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception {
        // Uses the QUERY_LIMIT_COUNT property as the row limit; a value that is not a whole number
        // after trimming makes parseInt throw NumberFormatException.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * iWherePart is appended to the SQL as it stands, so it must be a complete condition with its
     * own quoting.
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCPmainCargoSub dbPrpCPmainCargoSub = new DBPrpCPmainCargoSub();
        // A limit of zero or below skips the count. Otherwise a count above the limit, say 150
        // rows against 100, throws UserException before initArr, so the rows loaded earlier stay
        // in place.
        if (iLimitCount > 0)
            if (dbPrpCPmainCargoSub.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLPrpCPmainCargoSub.query");
            }
        initArr();
        strSqlStatement = " SELECT * FROM PrpCPmainCargoSub WHERE " + iWherePart;
        // The returned vector replaces the list, so rows added with setArr before the query are
        // dropped.
        schemas = dbPrpCPmainCargoSub.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
         query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
            "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCPmainCargoSub dbPrpCPmainCargoSub = new DBPrpCPmainCargoSub();
        if (iLimitCount > 0)
            if (dbPrpCPmainCargoSub.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLPrpCPmainCargoSub.query");
            }
        initArr();
        strSqlStatement = " SELECT * FROM PrpCPmainCargoSub WHERE " + iWherePart;
        schemas = dbPrpCPmainCargoSub.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Only inserts, one row at a time through a single reused DBPrpCPmainCargoSub, and an empty
     * list inserts nothing. Rows already in the table for the policy are not removed here. Commit
     * or rollback is left to the owner of dbpool.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpCPmainCargoSub dbPrpCPmainCargoSub = new DBPrpCPmainCargoSub();
        for (int i = 0; i < schemas.size(); i++) {
            dbPrpCPmainCargoSub.setSchema( (PrpCPmainCargoSubSchema) schemas.elementAt(i));
            dbPrpCPmainCargoSub.insert(dbpool);
        }
    }

    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // All inserts share one transaction. Any failure rolls back every row from this call
            // and rethrows, and the finally closes the pool in both cases.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch(Exception e) {
          dbpool.rollbackTransaction();
          throw e;
       }
      finally {
      dbpool.close();
     }
    }

    /**
     * Removes every row of the given policy; String.valueOf turns a null policy number into the
     * text "null", which is then matched as a literal.
     */
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
        String strSqlStatement = "";
        // quotes in the policy number are doubled so it stays a single SQL literal
        strSqlStatement = " DELETE FROM PrpCPmainCargoSub WHERE PolicyNo= '" +
                          String.valueOf(iPolicyNo).replace("'", "''") + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iPolicyNo);
            dbpool.commitTransaction();
        }
        catch(Exception e) {
             dbpool.rollbackTransaction();
             throw e;
        }
        finally {
          dbpool.close();
     }
    }

    /**
     * Reads without starting a transaction; the pool is closed even when the read throws.
     */
    public void getData(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            getData(dbpool, iPolicyNo);
        } finally {
            dbpool.close();
        }

    }

    public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
        String strWherePart = "";
        // quotes in the policy number are doubled so it stays a single SQL literal
        strWherePart = "PolicyNo= '" + String.valueOf(iPolicyNo).replace("'", "''") + "'";
        // A limit of 0 skips the count check, so all rows of the policy are loaded however many
        // there are.
        query(dbpool, strWherePart, 0);

    }

    public static void main(String[] args) {

    }
  /**
   * Returns the field itself, so changes made through it alter this object's list. A later query
   * or initArr swaps in a new vector that the caller's reference will not see.
   */
  public  Vector getSchemas() throws Exception{
    return schemas;
}


  /**
   * Builds a new row from a T-schema row, taking the policy number from strPolicyNo rather than
   * from the source; the result is not added to the list.
   */
  public  PrpCPmainCargoSubSchema Evaluate(PrpTmainCargoSubSchema iPrpTmainCargoSubSchema,String  strPolicyNo) throws Exception {
    PrpCPmainCargoSubSchema    prpCPmainCargoSubSchema=new PrpCPmainCargoSubSchema();
    prpCPmainCargoSubSchema.setPolicyNo(strPolicyNo);
    prpCPmainCargoSubSchema.setRiskCode(iPrpTmainCargoSubSchema.getRiskCode());
    prpCPmainCargoSubSchema.setSerialNo(iPrpTmainCargoSubSchema.getSerialNo());
    prpCPmainCargoSubSchema.setConveyance(iPrpTmainCargoSubSchema.getConveyance());
    prpCPmainCargoSubSchema.setLicenseNo(iPrpTmainCargoSubSchema.getLicenseNo());
    prpCPmainCargoSubSchema.setBrandName(iPrpTmainCargoSubSchema.getBrandName());
    prpCPmainCargoSubSchema.setTonCount(iPrpTmainCargoSubSchema.getTonCount());
    prpCPmainCargoSubSchema.setRunMiles(iPrpTmainCargoSubSchema.getRunMiles());
    prpCPmainCargoSubSchema.setTrainNo(iPrpTmainCargoSubSchema.getTrainNo());
    prpCPmainCargoSubSchema.setTrainName(iPrpTmainCargoSubSchema.getTrainName());
    prpCPmainCargoSubSchema.setVoyageNo(iPrpTmainCargoSubSchema.getVoyageNo());
    prpCPmainCargoSubSchema.setShipName(iPrpTmainCargoSubSchema.getShipName());
    prpCPmainCargoSubSchema.setShipAge(iPrpTmainCargoSubSchema.getShipAge());
    prpCPmainCargoSubSchema.setFlightNo(iPrpTmainCargoSubSchema.getFlightNo());
	prpCPmainCargoSubSchema.setPlaneModel(iPrpTmainCargoSubSchema.getPlaneModel());
        prpCPmainCargoSubSchema.setSiteName(iPrpTmainCargoSubSchema.getSiteName());
        prpCPmainCargoSubSchema.setShipCode(iPrpTmainCargoSubSchema.getShipCode());
        prpCPmainCargoSubSchema.setRemark(iPrpTmainCargoSubSchema.getRemark());
        prpCPmainCargoSubSchema.setFlag(iPrpTmainCargoSubSchema.getFlag());
        return prpCPmainCargoSubSchema;
  }

  /**
   * Copies every field, the policy number included, from a P-schema row into a new row; the result
   * is not added to the list.
   */
  public  PrpCPmainCargoSubSchema  PEvaluateC(PrpPmainCargoSubSchema  iprpPmainCargoSubSchema) throws Exception {
    PrpCPmainCargoSubSchema    prpCPmainCargoSubSchema=new PrpCPmainCargoSubSchema();
    prpCPmainCargoSubSchema.setPolicyNo(iprpPmainCargoSubSchema.getPolicyNo());
    prpCPmainCargoSubSchema.setRiskCode(iprpPmainCargoSubSchema.getRiskCode());
    prpCPmainCargoSubSchema.setSerialNo(iprpPmainCargoSubSchema.getSerialNo());
    prpCPmainCargoSubSchema.setConveyance(iprpPmainCargoSubSchema.getConveyance());
    prpCPmainCargoSubSchema.setLicenseNo(iprpPmainCargoSubSchema.getLicenseNo());
    prpCPmainCargoSubSchema.setBrandName(iprpPmainCargoSubSchema.getBrandName());
    prpCPmainCargoSubSchema.setTonCount(iprpPmainCargoSubSchema.getTonCount());
    prpCPmainCargoSubSchema.setRunMiles(iprpPmainCargoSubSchema.getRunMiles());
    prpCPmainCargoSubSchema.setTrainNo(iprpPmainCargoSubSchema.getTrainNo());
    prpCPmainCargoSubSchema.setTrainName(iprpPmainCargoSubSchema.getTrainName());
    prpCPmainCargoSubSchema.setVoyageNo(iprpPmainCargoSubSchema.getVoyageNo());
    prpCPmainCargoSubSchema.setShipName(iprpPmainCargoSubSchema.getShipName());
    prpCPmainCargoSubSchema.setShipAge(iprpPmainCargoSubSchema.getShipAge());
    prpCPmainCargoSubSchema.setFlightNo(iprpPmainCargoSubSchema.getFlightNo());
	prpCPmainCargoSubSchema.setPlaneModel(iprpPmainCargoSubSchema.getPlaneModel());
        prpCPmainCargoSubSchema.setSiteName(iprpPmainCargoSubSchema.getSiteName());
        prpCPmainCargoSubSchema.setShipCode(iprpPmainCargoSubSchema.getShipCode());
        prpCPmainCargoSubSchema.setRemark(iprpPmainCargoSubSchema.getRemark());
        prpCPmainCargoSubSchema.setFlag(iprpPmainCargoSubSchema.getFlag());
        return prpCPmainCargoSubSchema;
  }

  /**
   * Changes the rows in place, so every row in the list ends with the same policy number; an empty
   * list is left as is.
   */
  public void setPolicyNo(String iPolicyNo) throws Exception {
      PrpCPmainCargoSubSchema prpCPmainCargoSubSchema = null;
            for (int i = 0; i < schemas.size(); i++) {

                prpCPmainCargoSubSchema = new PrpCPmainCargoSubSchema();
                prpCPmainCargoSubSchema =( PrpCPmainCargoSubSchema)schemas.elementAt(i);
                prpCPmainCargoSubSchema.setPolicyNo(iPolicyNo);
                schemas.setElementAt(prpCPmainCargoSubSchema, i);
            }

     }

   /**
    * Each stored serial number is trimmed before comparing, but iSerialNo is not, so " 1" never
    * matches. The loop does not stop at a hit, so the last match wins: with serials 1, 2, 1 a
    * search for "1" returns 2. Returns -1 when nothing matches.
    */
   public int search(String iSerialNo) throws Exception{
       int icurr = 0;
        int i;
        int iFindFlag =0 ;
        for (i = 0; i < schemas.size(); i++) {
            if (getArr(i).getSerialNo().trim().equals(iSerialNo)) {
                icurr = i;
                iFindFlag =1;
            }

        }


        if (iFindFlag ==0) icurr = -1;
         return icurr;
   }

    /**
     * Inserts before position icurr and shifts later rows up. icurr may be 0 to getSize(), where
     * getSize() adds at the end; any other value throws ArrayIndexOutOfBoundsException.
     */
    public void append(int icurr,PrpCPmainCargoSubSchema iprpCPmainCargoSubSchema) throws Exception {
        try {
            schemas.insertElementAt(iprpCPmainCargoSubSchema, icurr);

        }
        catch(Exception e) {
            throw e;
        }
    }

       /**
        * Replaces the row at icurr without shifting; icurr must be 0 to getSize()-1.
        */
       public void setArr(int icurr, PrpCPmainCargoSubSchema iprpCPmainCargoSubSchema) throws Exception {
        try {
            schemas.setElementAt(iprpCPmainCargoSubSchema, icurr);
        }
        catch(Exception e) {
            throw e;
        }
    }

}
