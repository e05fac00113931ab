/*
 * Keeps a list of PrpCriskProfit records in memory, loads it from and writes it to the
 * PrpCriskProfit table through DBPrpCriskProfit, and builds such records from PrpTriskProfit and
 * PrpPriskProfit records. query and getData replace the whole list, setArr, append and remove edit
 * it, and save inserts every held record. save, cancel and getData without a DbPool open a pool on
 * the DDCCDATASOURCE data source, hand it to their DbPool twin and close it; save and cancel do
 * this inside one transaction. Evaluate and PEvaluateC only build and return a record and do not
 * add it to the list; setArr or append does that.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCriskProfit;
import com.sylarix.prpall.schema.PrpCriskProfitSchema;
import com.sylarix.prpall.schema.PrpPriskProfitSchema;
import com.sylarix.prpall.schema.PrpTriskProfitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCriskProfit {
    /**
     * Held records, each cast to PrpCriskProfitSchema when read. query and getData assign a new
     * Vector instead of refilling this one.
     */
    private Vector schemas = new Vector();


    public BLPrpCriskProfit() {}

    //初始化Vector。
    public void initArr() throws Exception{
        schemas = new Vector();
    }

    //将一条PrpCriskProfit记录加到Vector尾部。
    public void setArr(PrpCriskProfitSchema iPrpCriskProfitSchema) throws Exception {
        try {
            schemas.add(iPrpCriskProfitSchema);
        } catch (Exception e) {
            throw e;
        }
    }
    //取得第index条PrpCriskProfit记录。
    public PrpCriskProfitSchema getArr(int index) throws Exception {
        PrpCriskProfitSchema _Value = null;
        try {
            _Value = (PrpCriskProfitSchema)schemas.get(index);
        } catch (Exception ex) {
            throw ex;
        }
        return _Value;
    }
    //删除第index条PrpCriskProfit记录。
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception ex) {
            throw ex;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException,Exception {
        // The cap is the trimmed QUERY_LIMIT_COUNT value from SysConst; a non-numeric value throws
        // NumberFormatException.
        this.query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart,int iLimitCount) throws UserException,Exception {
        String strSqlStatement = "";
        DBPrpCriskProfit dbPrpCriskProfit = new DBPrpCriskProfit();
        // With a positive cap the matching rows are counted first, and more than the cap, say 1001
        // against 1000, throws UserException -98/-1003 with the list unchanged; zero or less skips
        // the count.
        if(iLimitCount > 0){
            if(dbPrpCriskProfit.getCount(iWherePart)>iLimitCount){
                throw new UserException(-98,-1003,"BLPrpCriskProfit.query");
            }
        }
        // Reset before the select so that a failing findByConditions leaves an empty list rather
        // than old records.
        initArr();
        // iWherePart is inserted verbatim after WHERE, so it must be a full SQL condition with its
        // own quoting.
        strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpCriskProfit WHERE " ).append( iWherePart ).toString();
        schemas = dbPrpCriskProfit.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,Exception {
        this.query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart,int iLimitCount) throws UserException,Exception {
        String strSqlStatement = "";
        DBPrpCriskProfit dbPrpCriskProfit = new DBPrpCriskProfit();
        if(iLimitCount > 0){
            if(dbPrpCriskProfit.getCount(iWherePart)>iLimitCount){
                throw new UserException(-98,-1003,"BLPrpCriskProfit.query");
            }
        }
        initArr();
        strSqlStatement = new StringBuilder().append(" SELECT * FROM PrpCriskProfit WHERE " ).append( iWherePart ).toString();
        schemas = dbPrpCriskProfit.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * Inserts each held record in order through one reused DBPrpCriskProfit on the caller's pool.
     * An exception stops the loop, and whether earlier inserts stay is up to the caller's
     * transaction.
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpCriskProfit dbPrpCriskProfit = new DBPrpCriskProfit();
        for(int i = 0;i< schemas.size();i++){
            dbPrpCriskProfit.setSchema((PrpCriskProfitSchema)schemas.get(i));
            dbPrpCriskProfit.insert(dbpool);
        }
    }

    public void save() throws Exception {
        // Set true before beginTransaction and false only after commit, so a failure in begin,
        // insert or commit is rolled back and rethrown; the pool is closed in finally.
        boolean iCommitFlag=false;
        DbPool dbpool=new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            iCommitFlag=true;
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
            iCommitFlag=false;
        }catch(Exception e){
            if(iCommitFlag){
                dbpool.rollbackTransaction();
                throw e;
            }
        }finally{
            dbpool.close();
        }
    }

    public void cancel(DbPool dbpool,String iPolicyNo) throws Exception {
        String strSqlStatement = "";
        // Removes every profit row of the policy. Single quotes are doubled, so A'1 becomes
        // 'A''1', and a null number is written as the text null in quotes.
        strSqlStatement = new StringBuilder().append(" DELETE FROM PrpCriskProfit WHERE " ).append(
            "PolicyNo= '" ).append( iPolicyNo == null ? null : iPolicyNo.replace("'", "''") ).append( "'" ).toString();
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iPolicyNo) throws Exception {
        boolean iCommitFlag=false;
        DbPool dbpool=new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            iCommitFlag=true;
            dbpool.beginTransaction();
            cancel(dbpool,iPolicyNo);
            dbpool.commitTransaction();
            iCommitFlag=false;
        }catch(Exception e){
            if(iCommitFlag){
                dbpool.rollbackTransaction();
                throw e;
            }
        }finally{
            dbpool.close();
        }
    }

    //从数据库中读入数据
    public void getData(String iPolicyNo) throws Exception {
        // Uses a private pool, closed in finally even when the read throws.
        DbPool dbpool=new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            this.getData(dbpool,iPolicyNo);
        }finally{
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool,String iPolicyNo) throws Exception {
        DBPrpCriskProfit dbPrpCriskProfit = new DBPrpCriskProfit();
        // The list is replaced outright by the rows findByPolicyNo returns.
        schemas = dbPrpCriskProfit.findByPolicyNo(dbpool,iPolicyNo);
    }

    /**
     * Copies the fields of a PrpTriskProfit record into a new PrpCriskProfit record, taking the
     * policy number from strPolicyNo and keeping the source ProposalNo; the held list is not
     * changed.
     */
    public PrpCriskProfitSchema Evaluate(PrpTriskProfitSchema iPrpTriskProfitSchema,String strPolicyNo) throws Exception {
        PrpCriskProfitSchema tPrpCriskProfitSchema = new PrpCriskProfitSchema();
        tPrpCriskProfitSchema.setPolicyNo(strPolicyNo);
        tPrpCriskProfitSchema.setAmount(iPrpTriskProfitSchema.getAmount());
        tPrpCriskProfitSchema.setCurrency(iPrpTriskProfitSchema.getCurrency());
        tPrpCriskProfitSchema.setFlag(iPrpTriskProfitSchema.getFlag());
        tPrpCriskProfitSchema.setGrade(iPrpTriskProfitSchema.getGrade());
        tPrpCriskProfitSchema.setGradeDesc(iPrpTriskProfitSchema.getGradeDesc());
        tPrpCriskProfitSchema.setItemCode(iPrpTriskProfitSchema.getItemCode());
        tPrpCriskProfitSchema.setKindCode(iPrpTriskProfitSchema.getKindCode());
        tPrpCriskProfitSchema.setPremium(iPrpTriskProfitSchema.getPremium());
        tPrpCriskProfitSchema.setProposalNo(iPrpTriskProfitSchema.getProposalNo());
        tPrpCriskProfitSchema.setQuantity(iPrpTriskProfitSchema.getQuantity());
        tPrpCriskProfitSchema.setRemark(iPrpTriskProfitSchema.getRemark());
        tPrpCriskProfitSchema.setRiskCode(iPrpTriskProfitSchema.getRiskCode());
        tPrpCriskProfitSchema.setSerialNo(iPrpTriskProfitSchema.getSerialNo());
        tPrpCriskProfitSchema.setUnitAmount(iPrpTriskProfitSchema.getUnitAmount());

        return tPrpCriskProfitSchema;
    }

    /**
     * Compares each record's trimmed SerialNo with the untrimmed argument. Since the loop runs to
     * the end, it returns the last matching index: serials "1","2","1" with search("1") give 2,
     * and no match gives -1.
     */
    public int search(String serialNo) throws Exception {
        int icurr = 0;
        int iFindFlag = 0;
        for (int i=0;i<schemas.size();i++)
        {
            if (this.getArr(i).getSerialNo().trim().equals(serialNo))
            {
                icurr = i;
                iFindFlag = 1;
            }
        }
        if (iFindFlag == 0)
        {
            icurr = -1;
        }
        return icurr;
    }

    /**
     * Like Evaluate but from a PrpPriskProfit record: the policy number is copied from the source,
     * and ProposalNo is not set on the result. The held list is not changed.
     */
    public PrpCriskProfitSchema PEvaluateC(PrpPriskProfitSchema iPrpPriskProfitSchema) throws Exception {
            PrpCriskProfitSchema tPrpCriskProfitSchema = new PrpCriskProfitSchema();
            tPrpCriskProfitSchema.setAmount(iPrpPriskProfitSchema.getAmount());
            tPrpCriskProfitSchema.setCurrency(iPrpPriskProfitSchema.getCurrency());
            tPrpCriskProfitSchema.setFlag(iPrpPriskProfitSchema.getFlag());
            tPrpCriskProfitSchema.setGrade(iPrpPriskProfitSchema.getGrade());
            tPrpCriskProfitSchema.setGradeDesc(iPrpPriskProfitSchema.getGradeDesc());
            tPrpCriskProfitSchema.setItemCode(iPrpPriskProfitSchema.getItemCode());
            tPrpCriskProfitSchema.setKindCode(iPrpPriskProfitSchema.getKindCode());
            tPrpCriskProfitSchema.setPremium(iPrpPriskProfitSchema.getPremium());
            tPrpCriskProfitSchema.setPolicyNo(iPrpPriskProfitSchema.getPolicyNo());
            tPrpCriskProfitSchema.setQuantity(iPrpPriskProfitSchema.getQuantity());
            tPrpCriskProfitSchema.setRemark(iPrpPriskProfitSchema.getRemark());
            tPrpCriskProfitSchema.setRiskCode(iPrpPriskProfitSchema.getRiskCode());
            tPrpCriskProfitSchema.setSerialNo(iPrpPriskProfitSchema.getSerialNo());
            tPrpCriskProfitSchema.setUnitAmount(iPrpPriskProfitSchema.getUnitAmount());

            return tPrpCriskProfitSchema;
        }

    public void setArr(int icurr,PrpCriskProfitSchema iprpCriskProfitSchema) throws Exception {
        try {
            // Replaces the record at icurr, which must be in 0..getSize-1.
            schemas.set(icurr,iprpCriskProfitSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    public void append(int icurr,PrpCriskProfitSchema iprpCriskProfitSchema) throws Exception {
        try {
            // Inserts at icurr and shifts that record and later ones up one place; icurr equal to
            // getSize appends, and a larger value throws ArrayIndexOutOfBoundsException.
            schemas.add(icurr,iprpCriskProfitSchema);
        } catch (Exception e) {
            throw e;
        }
    }



    public static void main(String[] args) {
    }
}
