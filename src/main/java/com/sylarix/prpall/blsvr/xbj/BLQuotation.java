/*
 * Saves, loads and deletes one quotation as a main record plus three insured-party record lists,
 * always handling all four in the same pass. Methods without a DbPool argument open a connection
 * from the DDCCDATASOURCE property, start a transaction where they write, call the matching DbPool
 * overload, then commit or roll back and close. Save flags I, U and R are accepted; U first
 * deletes the stored rows for the quotation number, then inserts the held records again. A second
 * quotation can be passed in to be saved in the same transaction.
 */
package com.sylarix.prpall.blsvr.xbj;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.SQLException;

public class BLQuotation {
    //询报价信息
    private BLPRPQMAIN bLPRPQMAIN = new BLPRPQMAIN();
    //被保险人信息
    private BLPRPQINSURED blPRPQINSURED = new BLPRPQINSURED();
    /**
     * Together with the insured list above, these two lists are saved, loaded and deleted
     * alongside the main record by the save, getData and cancel methods.
     */
    private BLPRPQINSUREDARTIF blPRPQINSUREDARTIF = new BLPRPQINSUREDARTIF();
    private BLPRPQINSUREDNATURE bPRPQINSUREDNATURE = new BLPRPQINSUREDNATURE();

    public BLPRPQMAIN getBLPRPQMAIN() {
        return bLPRPQMAIN;
    }

    public void setBLPRPQMAIN(BLPRPQMAIN iBLPRPQMAIN) {
        bLPRPQMAIN = iBLPRPQMAIN;
    }

    public BLPRPQINSURED getBlPRPQINSURED() {
        return blPRPQINSURED;
    }

    public void setBlPRPQINSURED(BLPRPQINSURED blPRPQINSURED) {
        this.blPRPQINSURED = blPRPQINSURED;
    }

    public BLPRPQINSUREDARTIF getBlPRPQINSUREDARTIF() {
        return blPRPQINSUREDARTIF;
    }

    public void setBlPRPQINSUREDARTIF(BLPRPQINSUREDARTIF blPRPQINSUREDARTIF) {
        this.blPRPQINSUREDARTIF = blPRPQINSUREDARTIF;
    }

    public BLPRPQINSUREDNATURE getBPRPQINSUREDNATURE() {
        return bPRPQINSUREDNATURE;
    }

    public void setBPRPQINSUREDNATURE(BLPRPQINSUREDNATURE bPRPQINSUREDNATURE) {
        this.bPRPQINSUREDNATURE = bPRPQINSUREDNATURE;
    }

    /**
     * Runs the whole write in one transaction on its own connection; when iLocal is true it only
     * checks the flag and writes nothing.
     */
    public void save(String iFlag,boolean iLocal) throws UserException, SQLException, Exception {
        // The quotation number is taken from the first main record, so the main list must already
        // hold a record before saving.
        String strQuotationNo = bLPRPQMAIN.getArr(0).getQUOTATIONNO();
        String strRiskCode = bLPRPQMAIN.getArr(0).getRISKCODE();
        iFlag = iFlag.trim();
        // The flag is trimmed first, so " U " is accepted; any value other than I, U or R is
        // rejected before a connection is opened.
        if (!(iFlag.equals("I") || iFlag.equals("U") || iFlag.equals("R")))
            throw new UserException(-98, -1005, "BLQuotation.Save", "询报价保存标志无效");
        if (!iLocal) {
            DbPool dbpool = new DbPool();
            dbpool.open(SysConfig.getProperty(
                    "DDCCDATASOURCE"));
            try {
                dbpool.beginTransaction();
                if (iFlag.equals("U")) { ///修改是首先做删除操作
                    // Deleting inside the same transaction means a failed insert below also brings
                    // the deleted rows back on rollback.
                    cancel(dbpool, strQuotationNo);
                }
                bLPRPQMAIN.save(dbpool);
                blPRPQINSURED.save(dbpool);
                blPRPQINSUREDARTIF.save(dbpool);
                bPRPQINSUREDNATURE.save(dbpool);
                dbpool.commitTransaction();
            } catch (Exception e) {
                e.printStackTrace();
                // Rolls back before rethrowing so no partial delete or insert is kept; the finally
                // block closes the connection on both paths.
                dbpool.rollbackTransaction();
                throw e;
            } finally {
                dbpool.close();
            }
        }
    }

    /**
     * Saves this quotation and blQuotationCI in one transaction, so if either fails, neither is
     * kept.
     */
    public void save(BLQuotation blQuotationCI,String iFlag, boolean iLocal) throws UserException, SQLException, Exception {
        iFlag = iFlag.trim();
        if (!(iFlag.equals("I") || iFlag.equals("U") || iFlag.equals("R")))
            throw new UserException(-98, -1005, "BLQuotation.Save", "询报价保存标志无效");
        if (!iLocal) {
            DbPool dbpool = new DbPool();
            dbpool.open(SysConfig.getProperty(
                    "DDCCDATASOURCE"));
            try {
                dbpool.beginTransaction();
                save(dbpool,blQuotationCI, iFlag, iLocal);
                dbpool.commitTransaction();
            } catch (Exception e) {
                e.printStackTrace();
                dbpool.rollbackTransaction();
                throw e;
            } finally {
                dbpool.close();
            }
        }
    }
    /**
     * The caller owns dbpool and its transaction; this method neither commits nor closes it.
     */
    public void save(DbPool dbpool,String iFlag, boolean iLocal) throws UserException, SQLException, Exception {
        String strQuotationNo = bLPRPQMAIN.getArr(0).getQUOTATIONNO();
        iFlag = iFlag.trim();
        if (!(iFlag.equals("I") || iFlag.equals("U") || iFlag.equals("R")))
            throw new UserException(-98, -1005, "BLQuotation.Save", "询报价保存标志无效");
        if (iFlag.equals("U")) { ///修改是首先做删除操作
            cancel(dbpool, strQuotationNo);
        }
        // The main record is inserted before the three insured lists, the reverse of the order
        // cancel deletes them in.
        bLPRPQMAIN.save(dbpool);
        blPRPQINSURED.save(dbpool);
        blPRPQINSUREDARTIF.save(dbpool);
        bPRPQINSUREDNATURE.save(dbpool);
    }

    /**
     * Each quotation reads its own first main record for the U-flag delete, so this one and
     * blQuotationCI each clear only their own rows.
     */
    public void save(DbPool dbpool,BLQuotation blQuotationCI,String iFlag, boolean iLocal) throws UserException, SQLException, Exception {
        iFlag = iFlag.trim();
        if (!(iFlag.equals("I") || iFlag.equals("U") || iFlag.equals("R")))
            throw new UserException(-98, -1005, "BLQuotation.Save", "询报价保存标志无效");
        save(dbpool,iFlag, iLocal);
        blQuotationCI.save(dbpool, iFlag, iLocal);
    }

    /**
     * Shorthand with iLocal false, so the write always goes through a connection of its own.
     */
    public void save(BLQuotation blQuotationCI,String iFlag) throws UserException, Exception {
        save(blQuotationCI,iFlag,false);
    }
    public void save(String iFlag) throws UserException, Exception {
        save(iFlag, false);
    }

    public void cancel(String iQuotationNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty(
                "DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iQuotationNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Reads without a transaction; the connection is closed even when loading fails.
     */
    public void getData(String iQuotationNo) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty(
                "DDCCDATASOURCE"));
        try {
            getData(dbpool, iQuotationNo);
        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * @param iQuotationNo String
     * @param iCoinsPartnerType String[]
     * @throws UserException
     * @throws Exception
     */
    public void getData(String iQuotationNo, String iCoinsPartnerType[]) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            getData(dbpool, iQuotationNo, iCoinsPartnerType);
        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * @param iQuotationNo String
     * @param iCoinsPartnerType String[]
     * @throws UserException
     * @throws Exception
     */
    public void getData(DbPool dbpool, String iQuotationNo, String iCoinsPartnerType[]) throws UserException, Exception {
        // Joins the types with commas and always ends with "1": {"2","3"} gives "2,3,1", and an
        // empty array gives "1".
        StringBuffer sbfCoinsPartnerTypeSet = new StringBuffer();
        for (int i = 0; i < iCoinsPartnerType.length; i++) {
            sbfCoinsPartnerTypeSet.append(iCoinsPartnerType[i]);
            if (i < iCoinsPartnerType.length - 1) {
                sbfCoinsPartnerTypeSet.append(",");
            }
        }
        if(sbfCoinsPartnerTypeSet.length()>0)
            sbfCoinsPartnerTypeSet.append(",");
        sbfCoinsPartnerTypeSet.append("1");

        // Unlike the two-argument form, all four lists are loaded whether or not a main record was
        // found.
        bLPRPQMAIN.getData(dbpool, iQuotationNo);
        blPRPQINSURED.getData(dbpool, iQuotationNo);
        blPRPQINSUREDARTIF.getData(dbpool, iQuotationNo);
        bPRPQINSUREDNATURE.getData(dbpool, iQuotationNo);
    }

    /**
     * The insured lists are loaded only when a main record exists; for an unknown number they keep
     * whatever they held before.
     */
    public void getData(DbPool dbpool, String iQuotationNo) throws UserException, Exception {
        bLPRPQMAIN.getData(dbpool, iQuotationNo);
        if(bLPRPQMAIN.getSize()>0) {
            blPRPQINSURED.getData(dbpool, iQuotationNo);
            blPRPQINSUREDARTIF.getData(dbpool, iQuotationNo);
            bPRPQINSUREDNATURE.getData(dbpool, iQuotationNo);
        }
    }

    /**
     * The three insured lists are deleted before the main record, all within the caller's
     * transaction.
     */
    public void cancel(DbPool dbpool, String iQuotationNo) throws UserException, Exception {
        blPRPQINSURED.cancel(dbpool, iQuotationNo);
        blPRPQINSUREDARTIF.cancel(dbpool,iQuotationNo);
        bPRPQINSUREDNATURE.cancel(dbpool,iQuotationNo);
        bLPRPQMAIN.cancel(dbpool, iQuotationNo);
    }

}
