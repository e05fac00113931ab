/*
 * Keeps a list of PrpdContactSchema rows and syncs it with the PrpdContact table through
 * DBPrpdContact. query loads rows for a where clause under the QUERY_LIMIT_COUNT cap. save inserts
 * each listed row one by one, and delete removes every row with a given contract number in its own
 * transaction. update combines the two: it deletes the contract of the first listed row and then
 * saves the whole list.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpdContact;
import com.sylarix.utiall.schema.PrpdContactSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpdContact {

    private Vector schemas       = new Vector();


    /**
     * 构造函数
     */
    public BLPrpdContact() {
    }
    public void initArr() throws Exception {
        schemas = new Vector();
    }
    public void setArr(PrpdContactSchema  prpdContactSchema) throws Exception {
        try {
            schemas.add(prpdContactSchema);
        }
        catch (Exception e) {
            throw e;
        }
    }

    public PrpdContactSchema  getArr(int index) throws Exception {
        PrpdContactSchema  prpdContactSchema  = null;
        try {
            prpdContactSchema = (PrpdContactSchema ) schemas.get(index);
            return prpdContactSchema;
        }
        catch (Exception e) {
            throw e;
        }
    }

    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        }
        catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception {
        query(iWherePart,
              Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";

        DBPrpdContact dbPrpdContact = new DBPrpdContact();
        if(iLimitCount > 0) {
            if(dbPrpdContact.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98,
                                        -1003,
                                        "dbPrpdContact.query");
            }
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpdContact WHERE ").append(iWherePart).toString();
        schemas = dbPrpdContact.findByConditions(strSqlStatement);
    }
    public void update() throws UserException, Exception {
        // update needs at least one listed row, because the contract number to delete is taken
        // from row 0; an empty list makes getArr throw before anything is deleted.
        if(schemas == null) {
            throw new UserException(-98, -1005,
                                    "BLPrpdContact.update");
        }else {
            PrpdContactSchema prpdContactSchema  =new PrpdContactSchema();
            prpdContactSchema=getArr(0);
            // The delete is committed in its own transaction before save runs, so it is not undone
            // if a later insert fails.
            delete(prpdContactSchema.getContractNo());
            save();
        }
    }

  public void save() throws Exception {
        DBPrpdContact  dbPrpdContact  = null;
        int i = 0;
        for (i = 0; i < getSize(); i++) {
            // A fresh DBPrpdContact is made for each row and each field is copied across through
            // its own setter, so a field added to the schema must also be copied here to be saved.
            dbPrpdContact  = new DBPrpdContact();
            dbPrpdContact.setBusinessNature(getArr(i).getBusinessNature());
            dbPrpdContact.setCarCount(getArr(i).getCarCount());
            dbPrpdContact.setComCode(getArr(i).getComCode());
            dbPrpdContact.setContractDate(getArr(i).getContractDate());
            dbPrpdContact.setContractNo(getArr(i).getContractNo());
            dbPrpdContact.setEngagedProtocolNo(getArr(i).getEngagedProtocolNo());
            dbPrpdContact.setFlag(getArr(i).getFlag());
            dbPrpdContact.setMinusFlag(getArr(i).getMinusFlag());
            dbPrpdContact.setMotorcadeCoeff(getArr(i).getMotorcadeCoeff());
            dbPrpdContact.setOperratorCode(getArr(i).getOperratorCode());
            dbPrpdContact.setRemark(getArr(i).getRemark());
            dbPrpdContact.setRiskCode(getArr(i).getRiskCode());
            dbPrpdContact.setStatus(getArr(i).getStatus());
            dbPrpdContact.setUserCode(getArr(i).getUserCode());
            dbPrpdContact.setValidFlag(getArr(i).getValidFlag());
          // insert is called without a pool, so each row is written outside any transaction opened
          // in this class.
          dbPrpdContact.insert();
        }
    }


    public void delete(String ContractNo) throws Exception {
        DbPool dbPool = new DbPool();
        String strSQL = "";
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbPool.beginTransaction();

            //delete the info in PrpdContact
            strSQL = new StringBuilder("DELETE FROM PrpdContact WHERE ContractNo='").append(ContractNo.replace("'", "''")).append("'").toString();
            // ContractNo has its single quotes doubled before it goes into the literal, and every
            // row with that contract number is removed.
            dbPool.delete(strSQL);

            dbPool.commitTransaction();
            dbPool.close();

        }
        catch (Exception e) {
            // Any failure rolls back the delete before the exception is rethrown.
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;
        }
        finally {
            dbPool.close();
        }
    }



}
