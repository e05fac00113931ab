/*
 * Builds statistics records from underwritten policies and endorsements. createPolicy and
 * createEndorse read header rows from one pool and load each policy or endorsement through
 * BLPolicy and BLEndorse. They convert item amounts to the pay currency, push rounding differences
 * onto one item, then fill one StatCmainSchema plus one StatCitemkindSchema per policy item kind
 * and insert them in a transaction on the statistics pool. The schemas Vector is reset per row
 * with initArr, filled with setArr and flushed by save, so during those runs it holds a single
 * schema. A row that throws is recorded through DBStatFailure and the loop moves on to the next
 * row.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatCmain;
import com.sylarix.anarep.dbsvr.DBStatFailure;
import com.sylarix.anarep.schema.StatCitemkindSchema;
import com.sylarix.anarep.schema.StatCmainSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.misc.BLPrpMiddleCost;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpMiddleCostSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.utiall.blsvr.BLPrpDkind;
import com.sylarix.utiall.dbsvr.DBPrpDclass;
import com.sylarix.utiall.dbsvr.DBPrpDkind;
import com.sylarix.utiall.schema.PrpDkindSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class BLStatCmain{
    /**
     * StatCmainSchema objects waiting to be inserted by save; query replaces the whole Vector with
     * its result, and initArr swaps in an empty one.
     */
    private Vector schemas;

    public BLStatCmain(){
        schemas = new Vector();
    }

    /**
     * Allocates a fresh empty Vector instead of clearing the current one; both create methods call
     * this per source row so that save inserts only that row's main schema.
     */
    public void initArr() throws Exception{
        schemas = new Vector();
    }

    /**
     * Appends at the end; the catch rethrows the same exception object, so callers see the
     * original failure unchanged.
     */
    public void setArr(StatCmainSchema iStatCmainSchema) throws Exception{
        try
        {
            schemas.add(iStatCmainSchema);
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    /**
     * Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0..size-1, and that
     * exception is rethrown as is; a stored object of another type would fail at the cast.
     */
    public StatCmainSchema getArr(int index) throws Exception{
        StatCmainSchema statCmainSchema = null;
        try
        {
            statCmainSchema=(StatCmainSchema)schemas.get(index);
        }
        catch(Exception e)
        {
            throw e;
        }
        return statCmainSchema;
    }

    /**
     * Removing shifts every later element down by one, so indexes taken before the call no longer
     * point at the same schemas.
     */
    public void remove(int index) throws Exception{
        try
        {
            schemas.remove(index);
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    public int getSize() throws Exception{
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException,Exception{
        // The row cap is read from the QUERY_LIMIT_COUNT property on every call; a value that is
        // not a whole number after trimming makes parseInt throw NumberFormatException before any
        // database access.
        query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Counts matching rows first and throws UserException(-98, -1003) when the count is above the
     * cap; a cap of zero or below skips the count and loads every match. iWherePart is placed
     * verbatim after WHERE, so it must be a complete SQL condition on StatCmain columns.
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,Exception{
        String strSqlStatement = "";
        DBStatCmain dbStatCmain = new DBStatCmain();

        if(iLimitCount > 0)
            if(dbStatCmain.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98, -1003, "BLStatCmain.query");

        initArr();

        strSqlStatement = " SELECT * FROM StatCmain WHERE "+iWherePart;
        // The Vector returned by findByConditions becomes the list itself, so the empty one from
        // initArr above is discarded and any schemas added earlier are gone.
        schemas = dbStatCmain.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
        query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Same flow as the pool-less overload, but the fetch runs on the given dbpool; the count call
     * is not given dbpool, so only the row fetch uses that connection.
     */
    public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException,Exception{
        String strSqlStatement = "";
        DBStatCmain dbStatCmain = new DBStatCmain();

        if(iLimitCount > 0)
            if(dbStatCmain.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98, -1003, "BLStatCmain.query");

        initArr();

        strSqlStatement = " SELECT * FROM StatCmain WHERE "+iWherePart;
        schemas = dbStatCmain.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * Inserts every held schema in list order through one reused DBStatCmain, with no transaction
     * calls of its own, so the caller decides commit or rollback; an empty list inserts nothing.
     */
    public void save(DbPool dbpool) throws Exception{
        DBStatCmain dbStatCmain = new DBStatCmain();
        int i = 0;
        for(i=0;i<schemas.size();i++)
        {
            dbStatCmain.setSchema((StatCmainSchema) schemas.get(i));
            dbStatCmain.insert(dbpool);
        }
    }

    /**
     * Opens its own pool on the DDCCDATASOURCE data source and inserts all held schemas in one
     * transaction: any failure rolls back everything and rethrows, and the pool is closed in every
     * case.
     */
    public void save() throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch(Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }    
    /**
     * Loads underwritten policies (UnderWriteFlag 1 or 3) that match strWhere from prpDbPoolother
     * and writes one P-type StatCmain row plus its item kind rows per policy to statDbPool; all
     * detail lookups go to prpDbPool. Each policy commits in its own transaction, so policies
     * already saved stay saved when a later one fails. strWhere is appended after AND and must be
     * a valid condition on PrpCmain.
     */
    public void createPolicy(DbPool prpDbPool,DbPool prpDbPoolother,DbPool statDbPool,String strWhere) throws Exception{
        String strSQL = "";
        ResultSet rs = null,rsMid = null,rsComm=null,rsInvoice = null;
        BLEndorse blEndorse = null;
        BLPolicy blPolicy = null;
        StatCmainSchema statCmainSchema = null;
        StatCitemkindSchema statCitemkindSchema = null;
        DBPrpDclass dbPrpDclass;
        BLStatCitemkind blStatCitemkind = null;
        double dblSumAmount,dblSumPremium,dblCoinsRate,dblBaseDuePremium,dblSumInsured,dblSumLimit,dblBenchMarkPremium,dblSumRetenInsured,dblSumRetenLimit;
        String strPolicyNo,strPayCurrency;
        BLStatDclass blStatDclass = new BLStatDclass();

        dblSumAmount = 0;
        dblSumPremium = 0;
        dblCoinsRate = 0;
        dblBaseDuePremium = 0;
        dblSumInsured = 0;
        dblSumLimit = 0;
        dblBenchMarkPremium = 0;
        dblSumRetenInsured = 0;
        dblSumRetenLimit = 0;
        strPolicyNo = "";
        strPayCurrency = "";
        strSQL = "SELECT * FROM PrpCmain WHERE UnderWriteFlag IN ('1','3') AND " + strWhere;
        rs = prpDbPoolother.query(strSQL);
        while(rs.next()){
            // Stays true until just before the save transaction begins, so the catch issues a
            // rollback only when a transaction on statDbPool may be open.
            boolean selectError = true;
            // Empties the main list per policy; without it save would re-insert the schemas of
            // earlier policies.
            initArr();
            blStatCitemkind = new BLStatCitemkind();
            statCmainSchema = new StatCmainSchema();
            blEndorse = new BLEndorse();
            blPolicy = new BLPolicy();    
            
            strPolicyNo = rs.getString("PolicyNo");
           
            // CertiType, CertiNo and PolicyNo are set before the try so the failure record in the
            // catch can still report this policy number if loading fails.
            statCmainSchema.setCertiType("P");
            
            statCmainSchema.setCertiNo(strPolicyNo);
            statCmainSchema.setPolicyNo(strPolicyNo);     
            try
            {
                // The BLPolicy returned by getOriginalPolicy replaces the empty one created above;
                // everything below reads its PrpCmain row 0, so a result without a main row fails
                // into the catch.
                blPolicy = blEndorse.getOriginalPolicy(prpDbPool,strPolicyNo);
                // For risk code 1601 the item amounts are rebuilt from limit fees first, so the
                // currency conversion and balancing below work on those limit totals.
                if(blPolicy.getBLPrpCmain().getArr(0).getRiskCode().equals("1601"))
                    setAmountFor1601(blPolicy);
                // Order matters: the main totals are converted first because setPolicyBalance
                // compares the converted item sums against the converted SumAmount and SumPremium
                // of the main row.
                chgCmainToPayCurrency(blPolicy);
                chgCitemkindToPayCurrency(blPolicy);
                setPolicyBalance(blPolicy);
                // setMainPolicyInfo returns a filled copy and setSchema copies it back into the
                // same object; CertiType is already P here, so the endorsement-number rule inside
                // it does not apply.
                statCmainSchema.setSchema(setMainPolicyInfo(prpDbPool,statCmainSchema,blPolicy.getBLPrpCmain().getArr(0)));
                                
                // Only the first car item feeds the car fields; policies without car items keep
                // the defaults of a new schema.
                if(blPolicy.getBLPrpCitemCar().getSize()>0)
                {
                    statCmainSchema.setSchema(setItemCarInfo(statCmainSchema,blPolicy.getBLPrpCitemCar().getArr(0)));
                }
                // StatDate is the later of StartDate and UnderWriteEndDate; ties pick StartDate.
                // For example, start on day 10 and underwriting finished on day 12 gives StatDate
                // day 12, while underwriting on day 8 gives day 10.
                if(PubTools.compareDate(statCmainSchema.getStartDate(),statCmainSchema.getUnderWriteEndDate())>=0){
                    statCmainSchema.setStatDate(statCmainSchema.getStartDate());
                }
                else{
                    statCmainSchema.setStatDate(statCmainSchema.getUnderWriteEndDate());
                }
                statCmainSchema.setPlanDate(statCmainSchema.getStatDate());
                //获取汇率,begin   
                
                //得到统计日期的前一天
                String iStatDate = statCmainSchema.getStatDate();
                Date datResultDate = new Date(iStatDate);
                ChgDate chgDate = new ChgDate();
                datResultDate.set(Date.DATE,datResultDate.get(Date.DATE)-1);
                iStatDate =
                chgDate.toFormat(datResultDate.getString(Date.YEAR+Date.MONTH+
                Date.DATE).trim());
                
                // Both rates convert from the policy currency, which chgCmainToPayCurrency set to
                // the pay currency, and use the day before StatDate as the rate date.
                statCmainSchema.setCNYExchRate(""+PubTools.getExchangeRate(prpDbPool,statCmainSchema.getCurrency(),"CNY",iStatDate));
                statCmainSchema.setUSDExchRate(""+PubTools.getExchangeRate(prpDbPool,statCmainSchema.getCurrency(),"USD",iStatDate));
                //获取汇率,end
                if(statCmainSchema.getCoinsFlag().equals("1"))
                {
                    // With CoinsFlag 1 the rate is the sum of CoinsRate over coinsurance rows
                    // whose CoinsType is 1, e.g. two such rows at 30 and 20 give 50; with no such
                    // row it stays 0. Any other flag gives 100.
                    dblCoinsRate= 0;
                    for(int i=0;i<blPolicy.getBLPrpCcoins().getSize();i++)
                    {
                        if(blPolicy.getBLPrpCcoins().getArr(i).getCoinsType().equals("1"))
                            dblCoinsRate = dblCoinsRate+Double.parseDouble(blPolicy.getBLPrpCcoins().getArr(i).getCoinsRate());
                    }
                }
                else
                {
                    dblCoinsRate = 100;
                }
                statCmainSchema.setCoinsRate(dblCoinsRate+"");
                statCmainSchema.setDueStartDate(statCmainSchema.getStatDate());
                // DueEndDate is EndDate only when StatDate is still before EndDate and EndorType
                // is neither 19 nor 21; otherwise the due period collapses to StatDate alone.
                if(PubTools.compareDate(statCmainSchema.getStatDate(),statCmainSchema.getEndDate())<0&&!statCmainSchema.getEndorType().equals("19")&&!statCmainSchema.getEndorType().equals("21"))
                {
                    statCmainSchema.setDueEndDate(statCmainSchema.getEndDate());
                }
                else
                {
                    statCmainSchema.setDueEndDate(statCmainSchema.getStatDate());
                }
                
                // Both categories come from BLStatDclass keyed by the class code copied from the
                // policy.
                statCmainSchema.setRiskCategory(blStatDclass.getRiskCategory(statCmainSchema.getClassCode()));
                statCmainSchema.setRiskCategoryF(blStatDclass.getRiskCategoryF(statCmainSchema.getClassCode()));
               
                
                // For class 03 the quantity is replaced by the number of address rows on the
                // policy.
                if(statCmainSchema.getClassCode().equals("03"))
                    statCmainSchema.setSumQuantity(blPolicy.getBLPrpCaddress().getSize()+"");
                statCmainSchema.setValidDate(statCmainSchema.getStartDate());
                statCmainSchema.setEUnderWriteEndDate(statCmainSchema.getUnderWriteEndDate());
                // For a policy record the change values equal the totals, since the whole policy
                // counts as the change.
                statCmainSchema.setChgAmount(statCmainSchema.getSumAmount());
                statCmainSchema.setChgPremium(statCmainSchema.getSumPremium());
                // Only the DisFee of the last row read survives the loop; no matching row leaves
                // 0.
                strSQL ="SELECT DisFee from prpmiddlecost where CertiNo='"+statCmainSchema.getCertiNo()+"'";
                rsMid = prpDbPool.query(strSQL);
                double disFee=0;
                while (rsMid.next()){
                    	disFee = rsMid.getDouble("DisFee");
                }               
                statCmainSchema.setDisPremium(disFee+"");
                // Same last-row-wins rule, here against prpcommission; disFee is reset to 0 first
                // so a missing commission row does not reuse the middle-cost value.
                strSQL ="SELECT DisFee from prpcommission where CertiNo='"+statCmainSchema.getCertiNo()+"'";
                rsComm = prpDbPool.query(strSQL);
                disFee=0;
                while (rsComm.next()){
                    	disFee = rsComm.getDouble("DisFee");
                }               
                statCmainSchema.setCommission(disFee+"");
                statCmainSchema.setChgSubPrem(statCmainSchema.getSumSubPrem());
                statCmainSchema.setChgQuantity(statCmainSchema.getSumQuantity());
                // Retention data must be set before the item loop, because setItemkindInfo parses
                // RetentionRate from statCmainSchema and multiplies each item amount by it.
                statCmainSchema.setSchema(setPolicyRetenInfo(prpDbPool,statCmainSchema));
                
                // Accumulators are reset per policy because they are declared outside the
                // result-set loop.
                dblBaseDuePremium = 0;
                dblSumInsured = 0;
                dblSumLimit = 0;
                dblSumRetenInsured = 0;
                dblSumRetenLimit = 0;
                dblBenchMarkPremium = 0;
                // Premium-style totals add every item, but amounts add only items with
                // CalculateFlag Y, split by LimitFlag. For example items A (Y, LimitFlag 1, amount
                // 100), B (Y, LimitFlag 2, amount 50) and C (N, amount 30) give SumInsured 100 and
                // SumLimit 50, with C in neither.
                for(int i=0;i<blPolicy.getBLPrpCitemKind().getSize();i++)
                {
                    statCitemkindSchema = new StatCitemkindSchema();
					// setItemkindInfo can also write AMode or BMode straight onto statCmainSchema
					// for risk codes starting with 05 or 06; that happens before setArr, so those
					// values are saved with the main row.
					statCitemkindSchema= setItemkindInfo(prpDbPool,statCmainSchema,statCitemkindSchema,blPolicy.getBLPrpCitemKind().getArr(i));
                    dblBaseDuePremium = dblBaseDuePremium+Double.parseDouble(statCitemkindSchema.getBaseDuePremium());
                    
                    dblBenchMarkPremium = dblBenchMarkPremium+Double.parseDouble(statCitemkindSchema.getBenchMarkPremium());
                    
                    if(statCitemkindSchema.getCalculateFlag().equals("Y"))
                    {
                        if(statCitemkindSchema.getLimitFlag().equals("1"))
                        {
                            dblSumInsured = dblSumInsured+Double.parseDouble(statCitemkindSchema.getAmount());
                            
                            dblSumRetenInsured = dblSumRetenInsured+Double.parseDouble(statCitemkindSchema.getRetenAmount());
                        }
                        else
                        {
                            dblSumLimit = dblSumLimit+Double.parseDouble(statCitemkindSchema.getAmount());
                            
                            dblSumRetenLimit = dblSumRetenLimit+Double.parseDouble(statCitemkindSchema.getRetenAmount());
                        }
                    }
                    blStatCitemkind.setArr(statCitemkindSchema);
                }
                // Header totals are overwritten with the item sums, so they reflect the converted
                // and balanced item values rather than the copied PrpCmain figures.
                statCmainSchema.setBaseDuePremium(""+dblBaseDuePremium);
                statCmainSchema.setBenchMarkPremium(""+dblBenchMarkPremium);
                statCmainSchema.setSumInsured(""+dblSumInsured);
                statCmainSchema.setSumLimit(""+dblSumLimit);
                // For a policy the change fields equal the sums, as with ChgAmount and ChgPremium
                // above.
                statCmainSchema.setChgInsured(""+dblSumInsured);
                statCmainSchema.setChgLimit(""+dblSumLimit);
                statCmainSchema.setSumRetenInsured(""+dblSumRetenInsured);
                statCmainSchema.setSumRetenLimit(""+dblSumRetenLimit);
                statCmainSchema.setChgRetenInsured(""+dblSumRetenInsured);
                statCmainSchema.setChgRetenLimit(""+dblSumRetenLimit);
                
                // For classes 09 and 10 LicenseNo is overwritten with the cargo InvoiceNo,
                // replacing any car licence set earlier; the last row wins and no row leaves an
                // empty string.
                if(statCmainSchema.getClassCode().equals("09")||statCmainSchema.getClassCode().equals("10"))
                {
                    String invoiceNo="";
                    String invoiceSQL="Select InvoiceNo From PrpCmainCargo Where PolicyNo='"+statCmainSchema.getPolicyNo()+"'";
                    System.out.println("SQL=="+invoiceSQL);
                    rsInvoice = prpDbPool.query(invoiceSQL);
                    while (rsInvoice.next()){
                    	invoiceNo = rsInvoice.getString("InvoiceNo");
                    }      
                    statCmainSchema.setLicenseNo(invoiceNo);
                }
                // The list holds just this policy's schema, because initArr ran at the top of the
                // iteration.
                setArr(statCmainSchema);

                selectError = false;
                // The main row and all its item rows go in one transaction, so either both tables
                // get this policy or neither does.
                statDbPool.beginTransaction();
                save(statDbPool);
                blStatCitemkind.save(statDbPool);
                statDbPool.commitTransaction();
                
                // For class 05 the benchmark deltas are computed in a second transaction after the
                // rows are committed, because updateBenchMark reads the saved statcitemkind rows
                // of this policy.
                if(statCmainSchema.getClassCode().equals("05"))
                {
                	statDbPool.beginTransaction();
                	updateBenchMark(statDbPool,statCmainSchema.getPolicyNo());
                	statDbPool.commitTransaction();
                }
                
            }
            catch(Exception e)
            {
                // A failure in the class 05 update still leaves the already committed main and
                // item rows in place, while a failure record is also written.
                if(!selectError) statDbPool.rollbackTransaction();
                DBStatFailure dbStatFailure = new DBStatFailure();
                dbStatFailure.setCertiNo(statCmainSchema.getCertiNo());
                // The failure record carries certificate type 0100 for this path; createEndorse
                // uses 0200.
                dbStatFailure.setCertiType("0100");
                dbStatFailure.setException(e);
                dbStatFailure.print();
                dbStatFailure.log();
                try
                {
                    // If even the failure record cannot be inserted, the new error is only printed
                    // and logged, so one bad policy never stops the loop.
                    dbStatFailure.insert(statDbPool);
                }
                catch(Exception ee)
                {
                    dbStatFailure.setException(ee);
                    dbStatFailure.print();
                    dbStatFailure.log();
                }
            }
        }
        rs.close();
    }

    /**
     * Loads underwritten endorsements (PrpPhead UnderWriteFlag 1 or 3) joined to their policy and
     * writes one E-type StatCmain row plus item rows per endorsement to statDbPool. Rows are
     * ordered by EndorseNo, so earlier endorsements of a policy are saved before later ones; each
     * endorsement then reads previously saved statistics rows as its starting point. strWhere is
     * appended after AND and may reference both PrpCmain and PrpPhead.
     */
    public void createEndorse(DbPool prpDbPool,DbPool prpDbPoolOther,DbPool statDbPool,String strWhere) throws Exception{
        String strSQL = "";
        ResultSet rs = null,rsMid = null,rsComm=null,rsInvoice=null;
        BLEndorse blEndorse = null;
        BLPolicy blPolicy = null;
        StatCmainSchema statCmainSchema = null;
        StatCitemkindSchema statCitemkindSchema = null;
        DBPrpDclass dbPrpDclass;
        BLStatCitemkind blStatCitemkind = null;
        BLStatCitemkind preBLStatCitemkind = null;
        double dblSumAmount,dblSumPremium,dblChgAmount,dblChgPremium,dblCoinsRate,dblBaseDuePremium,dblSumInsured,dblSumLimit,dblChgInsured,dblChgLimit,dblMiddleCost,dblChgMiddleCost,dblBenchMarkPremium,dblSumRetenInsured,dblSumRetenLimit,dblChgRetenInsured,dblChgRetenLimit;
        String strPayCurrency;
        double dbCommission = 0;
        int j=0,k=0,intCurr,intPreCurr;        
        BLStatDclass blStatDclass = new BLStatDclass();

        dblSumAmount = 0;
        dblSumPremium = 0;
        dblChgAmount = 0;
        dblChgPremium = 0;
        dblCoinsRate = 0;
        dblBaseDuePremium = 0;
        dblSumInsured = 0;
        dblSumLimit = 0;
        dblChgInsured = 0;
        dblChgLimit = 0;
        dblMiddleCost = 0;
        dblChgMiddleCost = 0;
        dblBenchMarkPremium = 0;
        dblSumRetenInsured = 0;
        dblSumRetenLimit = 0;
        dblChgRetenInsured = 0;
        dblChgRetenLimit = 0;

        strPayCurrency = "";
        dbCommission = 0;
        j=0;k=0;intCurr=0;intPreCurr=0;

        strSQL = "SELECT PrpPhead.EndorseNo,PrpPhead.PolicyNo,PrpPhead.EndorseTimes PEndorseTimes," +
         "  PrpCmain.EndorseTimes CEndorseTimes " +
         " FROM PrpCmain,PrpPhead " +
         " WHERE PrpCmain.PolicyNo=PrpPhead.PolicyNo " +
         "AND PrpPhead.UnderWriteFlag IN ('1','3') " +
         "AND " + strWhere +" ORDER BY PrpPhead.EndorseNo ";

        rs = prpDbPoolOther.query(strSQL);
        initArr();        
        while(rs.next()){
            // Same role as in createPolicy: only after this turns false can a statistics
            // transaction be open, so only then does the catch roll back.
            boolean selectError = true;
            statCmainSchema = new StatCmainSchema();
            // Per-endorsement reset of the main list; the call before the loop only covers the
            // case of no rows.
            initArr();
            blStatCitemkind = new BLStatCitemkind();
            blEndorse = new BLEndorse();
            blPolicy = new BLPolicy();
            // CertiNo is the endorsement number and PolicyNo the parent policy, both set before
            // the try so the failure record can name the endorsement.
            statCmainSchema.setCertiType("E");
            statCmainSchema.setCertiNo(rs.getString("EndorseNo"));
            statCmainSchema.setPolicyNo(rs.getString("PolicyNo"));
            try
            {
                // When the endorsement count on PrpPhead is exactly one less than on PrpCmain (for
                // example 2 against 3), both objects are loaded directly; any other pair takes the
                // policy from blEndorse.forWard instead.
                if(rs.getInt("PEndorseTimes")==rs.getInt("CEndorseTimes")-1)
                {
                    blEndorse.getData(prpDbPool,statCmainSchema.getCertiNo());
                    blPolicy.getData(prpDbPool,statCmainSchema.getPolicyNo());
                }
                else
                {
                 	blPolicy = blEndorse.forWard(prpDbPool,statCmainSchema.getCertiNo(),statCmainSchema.getPolicyNo());
                    blEndorse.getData(prpDbPool,statCmainSchema.getCertiNo());
                }
                // Risk code 1601 rebuilds policy item amounts and endorsement item change amounts
                // from limit rows before any currency conversion.
                if(blPolicy.getBLPrpCmain().getArr(0).getRiskCode().equals("1601"))
                {
                    setAmountFor1601(blPolicy);
                    setChgAmountFor1601(blEndorse);
                }                
                // Policy conversions run first because chgPmainToPayCurrency and
                // chgPitemkindToPayCurrency read the policy fee rows, and setEndorseBalance
                // subtracts changes from the converted policy item values.
                chgCmainToPayCurrency(blPolicy);
                chgCitemkindToPayCurrency(blPolicy);
                setPolicyBalance(blPolicy);
                chgPmainToPayCurrency(blEndorse,blPolicy);
                chgPitemkindToPayCurrency(blEndorse,blPolicy);
                setEndorseBalance(blEndorse,blPolicy);
                // With CertiType E set, setMainPolicyInfo also replaces EndorseTimes with the last
                // two characters of the endorsement number.
                statCmainSchema.setSchema(setMainPolicyInfo(prpDbPool,statCmainSchema,blPolicy.getBLPrpCmain().getArr(0)));
                if(blPolicy.getBLPrpCitemCar().getSize()>0)
                {
                    statCmainSchema.setSchema(setItemCarInfo(statCmainSchema,blPolicy.getBLPrpCitemCar().getArr(0)));
                }
                if(statCmainSchema.getClassCode().equals("03"))
                	statCmainSchema.setSumQuantity(blPolicy.getBLPrpCaddress().getSize()+"");
                // Endorsement header fields override the policy ones; EndorType must be set here
                // because the DueEndDate rule, setEndorRetenInfo and the item loop below all test
                // it.
                statCmainSchema.setEndorType(blEndorse.getBLPrpPhead().getArr(0).getEndorType());
                statCmainSchema.setEndorDate(blEndorse.getBLPrpPhead().getArr(0).getEndorDate());
                statCmainSchema.setValidDate(blEndorse.getBLPrpPhead().getArr(0).getValidDate());
                statCmainSchema.setValidHour(blEndorse.getBLPrpPhead().getArr(0).getValidHour());
                statCmainSchema.setEUnderWriteCode(blEndorse.getBLPrpPhead().getArr(0).getUnderWriteCode());
                statCmainSchema.setEUnderWriteName(blEndorse.getBLPrpPhead().getArr(0).getUnderWriteName());
                statCmainSchema.setEUnderWriteEndDate(blEndorse.getBLPrpPhead().getArr(0).getUnderWriteEndDate());
                statCmainSchema.setEUnderWriteFlag(blEndorse.getBLPrpPhead().getArr(0).getUnderWriteFlag());
                // These change values come from PrpPmain after chgPmainToPayCurrency rewrote them
                // as pay-currency totals of the endorsement fee rows.
                statCmainSchema.setChgAmount(blEndorse.getBLPrpPmain().getArr(0).getChgAmount());
                statCmainSchema.setChgPremium(blEndorse.getBLPrpPmain().getArr(0).getChgPremium());
                statCmainSchema.setChgSubPrem(blEndorse.getBLPrpPmain().getArr(0).getChgSubPrem());
                if(statCmainSchema.getClassCode().equals("03"))
                {
                    int intChgQuantity = 0;
                    for(int i=0;i<blEndorse.getBLPrpPaddress().getSize();i++)
                    {
                        if(blEndorse.getBLPrpPaddress().getArr(i).getFlag().equals("I"))
                            intChgQuantity = intChgQuantity + 1;
                        else if(blEndorse.getBLPrpPaddress().getArr(i).getFlag().equals("D"))
                            intChgQuantity = intChgQuantity - 1;
                    }
                    statCmainSchema.setChgQuantity(intChgQuantity+"");
                }
                //得到业务签单日期
 		        if(PubTools.compareDate(statCmainSchema.
                 getValidDate(),statCmainSchema.getEUnderWriteEndDate())>=0)
                 {
                     statCmainSchema.setStatDate(statCmainSchema.
                     getValidDate());
                 }
                 else
                 {
                     statCmainSchema.setStatDate(statCmainSchema.
                     getEUnderWriteEndDate());
                 }    
                // StatDate above is the later of ValidDate and EUnderWriteEndDate, with ties
                // taking ValidDate, and PlanDate follows it.
                statCmainSchema.setPlanDate(statCmainSchema.getStatDate());
                //获取汇率,begin   
                
                //得到统计日期的前一天
                String iStatDate = statCmainSchema.getStatDate();
                Date datResultDate = new Date(iStatDate);
                ChgDate chgDate = new ChgDate();
                datResultDate.set(Date.DATE,datResultDate.get(Date.DATE)-1);
                iStatDate =
                chgDate.toFormat(datResultDate.getString(Date.YEAR+Date.MONTH+
                Date.DATE).trim());
                
                // Rates use the day before StatDate and the pay currency set on the policy main
                // row, exactly as in createPolicy.
                statCmainSchema.setCNYExchRate(""+PubTools.getExchangeRate(prpDbPool,statCmainSchema.getCurrency(),"CNY",iStatDate));
                statCmainSchema.setUSDExchRate(""+PubTools.getExchangeRate(prpDbPool,statCmainSchema.getCurrency(),"USD",iStatDate));
                //获取汇率,end
                if(statCmainSchema.getCoinsFlag().equals("1"))
                {
                    // Same coinsurance rule as for policies: sum of CoinsRate over CoinsType 1
                    // rows when CoinsFlag is 1, otherwise 100.
                    dblCoinsRate = 0;
                    for(int i=0;i<blPolicy.getBLPrpCcoins().getSize();i++)
                    {
                        if(blPolicy.getBLPrpCcoins().getArr(i).getCoinsType().equals("1"))
                            dblCoinsRate = dblCoinsRate+Double.parseDouble(blPolicy.getBLPrpCcoins().getArr(i).getCoinsRate());
                    }
                }
                else
                {
                    dblCoinsRate = 100;
                }
                statCmainSchema.setCoinsRate(dblCoinsRate+"");
                statCmainSchema.setDueStartDate(statCmainSchema.getStatDate());
                // Beyond the policy rule, the due period runs to EndDate only when SumPremium is
                // not zero and the third character of OthFlag is not 1; an OthFlag shorter than
                // three characters throws here and the endorsement goes to the failure path.
                if(PubTools.compareDate(statCmainSchema.getStatDate(),statCmainSchema.getEndDate())<0&&!statCmainSchema.getEndorType().equals("19")&&!statCmainSchema.getEndorType().equals("21")&&Double.parseDouble(statCmainSchema.getSumPremium())!=0&&!statCmainSchema.getOthFlag().substring(2,3).equals("1"))
                {
                    statCmainSchema.setDueEndDate(statCmainSchema.getEndDate());
                }
                else
                {
                    statCmainSchema.setDueEndDate(statCmainSchema.getStatDate());
                }
               	// Runs after EndorType is known, because setEndorRetenInfo switches to a different
               	// retention rate for type 56.
               	statCmainSchema.setSchema(setEndorRetenInfo(prpDbPool,statCmainSchema));
                
                statCmainSchema.setRiskCategory(blStatDclass.getRiskCategory(statCmainSchema.getClassCode()));
                statCmainSchema.setRiskCategoryF(blStatDclass.getRiskCategoryF(statCmainSchema.getClassCode()));
                
                BLPrpMiddleCost blPrpMiddleCost = new BLPrpMiddleCost();
				PrpMiddleCostSchema prpMiddleCostSchema = null;
                //计算中间费用
                prpMiddleCostSchema = blPrpMiddleCost.getDataEForStat(prpDbPool,statCmainSchema.getCertiNo());
                String iProportionFlag="";
                // iProportionFlag returns "0" as it stands, so the branches below take the
                // coinsurance-scaled path. For example DisFee 50 at coins rate 50 becomes 50 / 50
                // * 100 = 100; at rate 100 it stays 50.
                iProportionFlag = iProportionFlag(statCmainSchema.getPolicyNo());
                // An empty CertiNo on the returned schema is how no middle-cost record is
                // signalled, and MiddleCost is then 0.
                if(!prpMiddleCostSchema.getCertiNo().equals(""))
                {
                	if(iProportionFlag.equals("1"))
                    	statCmainSchema.setMiddleCost(prpMiddleCostSchema.getDisFee());
                    else
                    	statCmainSchema.setMiddleCost(Str.round(Double.parseDouble(prpMiddleCostSchema.getDisFee())/dblCoinsRate*100,2)+"");

                }
                else
                    statCmainSchema.setMiddleCost("0");
                // The endorsement's own middle cost is looked up by EndorseNo; only the first row
                // is used, scaled by the coinsurance rate the same way as above.
                String strSqlStatement = " SELECT * FROM PrpMiddleCost WHERE EndorseNo='"+statCmainSchema.getCertiNo()+"'";
                ResultSet rsMiddleCost = prpDbPool.query(strSqlStatement);
                if(rsMiddleCost.next())
                {
                	if(iProportionFlag.equals("1"))
                    	statCmainSchema.setChgMiddleCost(rsMiddleCost.getDouble("DisFee")+"");
                	else
                    	statCmainSchema.setChgMiddleCost(Str.round(rsMiddleCost.getDouble("DisFee")/dblCoinsRate*100,2)+"");
                }
                else
                    statCmainSchema.setChgMiddleCost("0");

                dblBaseDuePremium = 0;
                dblSumInsured = 0;
                dblSumLimit = 0;
                dblChgInsured = 0;
                dblChgLimit = 0;
                dblSumRetenInsured = 0;
                dblSumRetenLimit = 0;
                dblChgRetenInsured = 0;
                dblChgRetenLimit = 0;
                dblBenchMarkPremium = 0;
                // These two start at the header totals and each item subtracts its own share
                // below, so when setMiddleCost or setEndorMiddleCost reaches the last item it
                // hands over whatever remains. For example a total of 100 with shares 30 and 30
                // leaves 40 for the third item.
                dblMiddleCost = Double.parseDouble(statCmainSchema.getMiddleCost());
                dblChgMiddleCost = Double.parseDouble(statCmainSchema.getChgMiddleCost());
                dbCommission = Double.parseDouble(statCmainSchema.getChgPremium())*Double.parseDouble(statCmainSchema.getDisRate())/100;

                preBLStatCitemkind = new BLStatCitemkind();
                // Loads up to 1000 saved item rows of the StatCmain record for this policy whose
                // EndorseTimes equals this row's PrpPhead EndorseTimes; these serve as the
                // previous state of each item.
                preBLStatCitemkind.query(statDbPool," CertiNo IN (SELECT CertiNo FROM StatCmain WHERE PolicyNo='"+statCmainSchema.getPolicyNo()+"' AND EndorseTimes="+rs.getInt("PEndorseTimes")+") ",1000);
                // Rows are driven by the policy's item kinds: each is matched to the endorsement
                // item and to the previous statistics item by ItemKindNo, taking the first match,
                // with -1 when none exists. Endorsement items absent from the policy get no row.
                for(int i=0;i<blPolicy.getBLPrpCitemKind().getSize();i++)
                {
                    statCitemkindSchema = new StatCitemkindSchema();
                    intCurr = -1;
                    intPreCurr = -1;
                    for(j=0;j<blEndorse.getBLPrpPitemKind().getSize();j++)
                    {
                        if(blPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo().equals(blEndorse.getBLPrpPitemKind().getArr(j).getItemKindNo()))
                        {
                            intCurr = j;
                            break;
                        }
                    }
                    for(k=0;k<preBLStatCitemkind.getSize();k++)
                    {
                        if(blPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo().equals(preBLStatCitemkind.getArr(k).getItemKindNo()))
                        {
                            intPreCurr = k;
                            break;
                        }
                    }
                    // Starts from the policy item; the branches below then layer previous-state
                    // and endorsement-change data onto it.
                    statCitemkindSchema.setSchema(setItemkindInfo(prpDbPool,statCmainSchema,statCitemkindSchema,blPolicy.getBLPrpCitemKind().getArr(i)));

                    // With a previous row, BaseDuePremium is carried forward from it up to
                    // ValidDate and its MiddleCost is kept; without one, BaseDuePremium restarts
                    // at 0.
                    if(intPreCurr>=0)
                    {
                        statCitemkindSchema.setSchema(setPreEndorseItemkindInfo(statCmainSchema,statCitemkindSchema,preBLStatCitemkind.getArr(intPreCurr)));
                        statCitemkindSchema.setMiddleCost(preBLStatCitemkind.getArr(intPreCurr).getMiddleCost());
                        statCitemkindSchema.setChgMiddleCost("0");
                    }
                    else
                        statCitemkindSchema.setBaseDuePremium("0");

                    // With a matching endorsement item the change fields and a recalculated
                    // BaseDuePremium come from it; otherwise every change field is zeroed.
                    if(intCurr>=0)
                        statCitemkindSchema.setSchema(setEndorseItemkindInfo(statCmainSchema,statCitemkindSchema,blEndorse.getBLPrpPitemKind().getArr(intCurr)));
                    else
                    {
                        statCitemkindSchema.setChgQuantity("0");
                        statCitemkindSchema.setChgAmount("0");
                        statCitemkindSchema.setChgPremium("0");
                        statCitemkindSchema.setChgRetenAmount("0");
                        statCitemkindSchema.setChgRetenPremium("0");
                        // Because DueStartDate equals StatDate, the later of ValidDate and
                        // EUnderWriteEndDate, this holds exactly when underwriting ended after
                        // ValidDate; types 56 and 58 are excluded.
                        if(PubTools.compareDate(statCmainSchema.getValidDate(),statCmainSchema.getDueStartDate())<0&&!statCmainSchema.getEndorType().equals("56")&&!statCmainSchema.getEndorType().equals("58"))
                            statCitemkindSchema.setSchema(setEndorseNoChgItemkindInfo(statCmainSchema,statCitemkindSchema));
                    }
                    // Marks the last policy item, which the middle-cost helpers use to give it the
                    // remaining amount instead of a computed share.
                    boolean blnLastItem = false;
                    if(i==blPolicy.getBLPrpCitemKind().getSize()-1) blnLastItem = true;
                    statCitemkindSchema.setSchema(setEndorCommission(statCmainSchema,statCitemkindSchema,blEndorse.getBLPrpPmain().getArr(0),blnLastItem,dbCommission));
                    // Type 56 recomputes middle costs only when a previous row exists, because
                    // setMiddleCost reads the previous row's ChgPremium.
                    if(statCmainSchema.getEndorType().equals("56")&&intPreCurr>=0)
                        statCitemkindSchema.setSchema(setMiddleCost(statCmainSchema,statCitemkindSchema,preBLStatCitemkind.getArr(intPreCurr),blnLastItem,dblMiddleCost,dblChgMiddleCost));
                    if(statCmainSchema.getEndorType().equals("58"))
                        statCitemkindSchema.setSchema(setEndorMiddleCost(statCmainSchema,statCitemkindSchema,blEndorse.getBLPrpPmain().getArr(0),blnLastItem,dblMiddleCost,dblChgMiddleCost));

                    // Every item adds to BaseDuePremium and benchmark totals and consumes its
                    // middle-cost share from the running remainders.
                    dblBaseDuePremium = dblBaseDuePremium+Double.parseDouble(statCitemkindSchema.getBaseDuePremium());
                    dblBenchMarkPremium = dblBenchMarkPremium+Double.parseDouble(statCitemkindSchema.getBenchMarkPremium());
                    dblMiddleCost = dblMiddleCost-Double.parseDouble(statCitemkindSchema.getMiddleCost());
                    dblChgMiddleCost = dblChgMiddleCost-Double.parseDouble(statCitemkindSchema.getChgMiddleCost());

                    // Amount totals follow the same CalculateFlag and LimitFlag split as in
                    // createPolicy, now also summing change and retained-change amounts.
                    if(statCitemkindSchema.getCalculateFlag().equals("Y"))
                    {
                        if(statCitemkindSchema.getLimitFlag().equals("1"))
                        {
                            dblSumInsured = dblSumInsured+Double.parseDouble(statCitemkindSchema.getAmount());
                            dblChgInsured = dblChgInsured + Double.parseDouble(statCitemkindSchema.getChgAmount());
                            dblSumRetenInsured = dblSumRetenInsured+Double.parseDouble(statCitemkindSchema.getRetenAmount());
                            
                            dblChgRetenInsured = dblChgRetenInsured + Double.parseDouble(statCitemkindSchema.getChgRetenAmount());
                        }
                        else
                        {
                            dblSumLimit = dblSumLimit+Double.parseDouble(statCitemkindSchema.getAmount());
                            dblChgLimit = dblChgLimit+Double.parseDouble(statCitemkindSchema.getChgAmount());
                            dblSumRetenLimit = dblSumRetenLimit+Double.parseDouble(statCitemkindSchema.getRetenAmount());
                            dblChgRetenLimit = dblChgRetenLimit+Double.parseDouble(statCitemkindSchema.getChgRetenAmount());
                        }
                    }
                    blStatCitemkind.setArr(statCitemkindSchema);
                }
                // Header totals are overwritten with the item sums once all item rows are built.
                statCmainSchema.setBaseDuePremium(""+dblBaseDuePremium);
                statCmainSchema.setBenchMarkPremium(""+dblBenchMarkPremium);
                statCmainSchema.setSumInsured(""+dblSumInsured);
                statCmainSchema.setSumLimit(""+dblSumLimit);
                statCmainSchema.setChgInsured(""+dblChgInsured);
                statCmainSchema.setChgLimit(""+dblChgLimit);
                statCmainSchema.setSumRetenInsured(""+dblSumRetenInsured);
                statCmainSchema.setSumRetenLimit(""+dblSumRetenLimit);
                statCmainSchema.setChgRetenInsured(""+dblChgRetenInsured);
                statCmainSchema.setChgRetenLimit(""+dblChgRetenLimit);
                
                
                // DisPremium and Commission on the header come from prpmiddlecost and
                // prpcommission by CertiNo, last row winning and 0 when absent, as for policies.
                strSQL ="SELECT DisFee from prpmiddlecost where CertiNo='"+statCmainSchema.getCertiNo()+"'";
                rsMid = prpDbPool.query(strSQL);
                double disFee=0;
                while (rsMid.next()){
                    	disFee = rsMid.getDouble("DisFee");
                }               
                statCmainSchema.setDisPremium(disFee+"");
                strSQL ="SELECT DisFee from prpcommission where CertiNo='"+statCmainSchema.getCertiNo()+"'";
                rsComm = prpDbPool.query(strSQL);
                disFee=0;
                while (rsComm.next()){
                    	disFee = rsComm.getDouble("DisFee");
                }               
                statCmainSchema.setCommission(disFee+"");
                
                // Classes 09 and 10 take LicenseNo from the cargo InvoiceNo of the parent policy,
                // last row wins.
                if(statCmainSchema.getClassCode().equals("09")||statCmainSchema.getClassCode().equals("10"))
                {
                    String invoiceNo="";
                    String invoiceSQL="Select InvoiceNo From PrpCmainCargo Where PolicyNo='"+statCmainSchema.getPolicyNo()+"'";
                    rsInvoice = prpDbPool.query(invoiceSQL);
                    while (rsInvoice.next()){
                    	invoiceNo = rsInvoice.getString("InvoiceNo");
                    }      
                    statCmainSchema.setLicenseNo(invoiceNo);
                }
                setArr(statCmainSchema);

                selectError = false;
                // Main row and item rows commit together; later endorsements of the same policy
                // can then find them through the previous-row query.
                statDbPool.beginTransaction();
                save(statDbPool);
                blStatCitemkind.save(statDbPool);                
                statDbPool.commitTransaction();

                strSQL ="SELECT max(ENDORSETIMES) as MaxEndorseTimes FROM PRPPHEAD "+
                			" WHERE UNDERWRITEFLAG IN ('1','3') "+
                			"AND POLICYNO='"+statCmainSchema.getPolicyNo()+"'";               
                ResultSet rs1  = prpDbPool.query(strSQL);
                int MaxEndorseTimes=0;
                while (rs1.next()){
                    MaxEndorseTimes = rs1.getInt("MaxEndorseTimes");
                    MaxEndorseTimes++;                    
                }             
                            	
                // Class 05 benchmark deltas are recomputed after the commit, in their own
                // transaction, since updateBenchMark reads the saved rows.
                if(statCmainSchema.getClassCode().equals("05"))
                {
                	statDbPool.beginTransaction();
                	updateBenchMark(statDbPool,statCmainSchema.getPolicyNo());
                	statDbPool.commitTransaction();
                }
            }
            catch(Exception e)
            {
                // Same failure handling as createPolicy, recorded with certificate type 0200;
                // committed rows of this endorsement are not removed.
                if(!selectError) statDbPool.rollbackTransaction();
                DBStatFailure dbStatFailure = new DBStatFailure();
                dbStatFailure.setCertiNo(statCmainSchema.getCertiNo());
                dbStatFailure.setCertiType("0200");
                dbStatFailure.setException(e);
                dbStatFailure.print();
                dbStatFailure.log();
                try
                {
                    dbStatFailure.insert(statDbPool);
                }
                catch(Exception ee)
                {
                    dbStatFailure.setException(ee);
                    dbStatFailure.print();
                    dbStatFailure.log();
                }
            }
        }
    }

    /**
     * Returns a copy of statCmainSchema with policy fields copied from prpCmainSchema; the input
     * schema is not modified. CertiNo and CertiType must already be set on the input, because the
     * endorsement-times rule reads them.
     */
    public StatCmainSchema setMainPolicyInfo(DbPool prpDbPool,StatCmainSchema statCmainSchema,PrpCmainSchema prpCmainSchema) throws Exception{
        StatCmainSchema newStatCmainSchema = new StatCmainSchema();
        String strSQL = "";
        ResultSet rs = null;

        newStatCmainSchema.setSchema(statCmainSchema);
        newStatCmainSchema.setPolicyNo(prpCmainSchema.getPolicyNo());
        newStatCmainSchema.setClassCode(prpCmainSchema.getClassCode());
        newStatCmainSchema.setRiskCode(prpCmainSchema.getRiskCode());
        newStatCmainSchema.setProposalNo(prpCmainSchema.getProposalNo());
        // Outside class 05 GroupCode first takes the PolicyNo of a PrpCmainSub row under this main
        // policy (last row wins); class 05 copies ContractNo instead.
        if(!newStatCmainSchema.getClassCode().equals("05"))
        {
            strSQL = "Select PolicyNo From  PrpCmainSub Where MainPolicyNo='"+newStatCmainSchema.getPolicyNo()+"'";
            rs = prpDbPool.query(strSQL);
            while(rs.next())
            {
                newStatCmainSchema.setGroupCode(rs.getString("PolicyNo"));
            }
        }
        else
        {
            newStatCmainSchema.setContractNo(prpCmainSchema.getContractNo());
        }
        newStatCmainSchema.setPolicySort(prpCmainSchema.getPolicySort());
        newStatCmainSchema.setPrintNo(prpCmainSchema.getPrintNo());
        newStatCmainSchema.setBusinessNature(prpCmainSchema.getBusinessNature());
        newStatCmainSchema.setLanguage(prpCmainSchema.getLanguage());
        newStatCmainSchema.setPolicyType(prpCmainSchema.getPolicyType());
        newStatCmainSchema.setAppliCode(prpCmainSchema.getAppliCode());
        newStatCmainSchema.setAppliName(prpCmainSchema.getAppliName());
        newStatCmainSchema.setAppliAddress(prpCmainSchema.getAppliAddress());
        newStatCmainSchema.setInsuredCode(prpCmainSchema.getInsuredCode());
        newStatCmainSchema.setInsuredName(prpCmainSchema.getInsuredName());
        newStatCmainSchema.setInsuredAddress(prpCmainSchema.getInsuredAddress());
        newStatCmainSchema.setOperateDate(prpCmainSchema.getOperateDate());
        newStatCmainSchema.setStartDate(prpCmainSchema.getStartDate());
        // EndDate is not copied directly; getEndDate may shift it using PrpLossReserveConfig and
        // PrpCmainOrigin, and that adjusted value is what every later date comparison uses.
        newStatCmainSchema.setEndDate(getEndDate(prpDbPool,prpCmainSchema.getRiskCode(),prpCmainSchema.getStartDate(),prpCmainSchema.getEndDate(),prpCmainSchema.getPolicyNo()));
        newStatCmainSchema.setStartHour(prpCmainSchema.getStartHour());
        newStatCmainSchema.setEndHour(prpCmainSchema.getEndHour());
        newStatCmainSchema.setPureRate(prpCmainSchema.getPureRate());
        newStatCmainSchema.setDisRate(prpCmainSchema.getDisRate());
        newStatCmainSchema.setDiscount(prpCmainSchema.getDiscount());
        newStatCmainSchema.setCurrency(prpCmainSchema.getCurrency());
        newStatCmainSchema.setSumValue(prpCmainSchema.getSumValue());
        newStatCmainSchema.setSumAmount(prpCmainSchema.getSumAmount());
        newStatCmainSchema.setSumDiscount(prpCmainSchema.getSumDiscount());
        newStatCmainSchema.setSumPremium(prpCmainSchema.getSumPremium());
        newStatCmainSchema.setSumSubPrem(prpCmainSchema.getSumSubPrem());
        newStatCmainSchema.setSumQuantity(prpCmainSchema.getSumQuantity());
        newStatCmainSchema.setJudicalCode(prpCmainSchema.getJudicalCode());
        newStatCmainSchema.setJudicalScope(prpCmainSchema.getJudicalScope());
        newStatCmainSchema.setAutoTransRenewFlag(prpCmainSchema.getAutoTransRenewFlag());
        newStatCmainSchema.setArgueSolution(prpCmainSchema.getArgueSolution());
        newStatCmainSchema.setArbitBoardName(prpCmainSchema.getArbitBoardName());
        newStatCmainSchema.setPayTimes(prpCmainSchema.getPayTimes());
        newStatCmainSchema.setEndorseTimes(prpCmainSchema.getEndorseTimes());
        newStatCmainSchema.setClaimTimes(prpCmainSchema.getClaimTimes());
        newStatCmainSchema.setMakeCom(prpCmainSchema.getMakeCom());
        newStatCmainSchema.setOperateSite(prpCmainSchema.getOperateSite());
        newStatCmainSchema.setComCode(prpCmainSchema.getComCode());
        newStatCmainSchema.setHandlerCode(prpCmainSchema.getHandlerCode());
        newStatCmainSchema.setHandler1Code(prpCmainSchema.getHandler1Code());
        newStatCmainSchema.setApproverCode(prpCmainSchema.getApproverCode());
        newStatCmainSchema.setUnderWriteCode(prpCmainSchema.getUnderWriteCode());
        newStatCmainSchema.setUnderWriteName(prpCmainSchema.getUnderWriteName());
        newStatCmainSchema.setOperatorCode(prpCmainSchema.getOperatorCode());
        newStatCmainSchema.setInputDate(prpCmainSchema.getInputDate());
        newStatCmainSchema.setInputHour(prpCmainSchema.getInputHour());
        newStatCmainSchema.setUnderWriteEndDate(prpCmainSchema.getUnderWriteEndDate());
        newStatCmainSchema.setStatisticsYM(prpCmainSchema.getStatisticsYM());
        newStatCmainSchema.setAgentCode(prpCmainSchema.getAgentCode());
        newStatCmainSchema.setCoinsFlag(prpCmainSchema.getCoinsFlag());
        newStatCmainSchema.setReinsFlag(prpCmainSchema.getReinsFlag());
        newStatCmainSchema.setAllinsFlag(prpCmainSchema.getAllinsFlag());
        newStatCmainSchema.setUnderWriteFlag(prpCmainSchema.getUnderWriteFlag());
        newStatCmainSchema.setOthFlag(prpCmainSchema.getOthFlag());
        newStatCmainSchema.setFlag(prpCmainSchema.getFlag());
        newStatCmainSchema.setDisRate1(prpCmainSchema.getDisRate1());
        newStatCmainSchema.setBusinessFlag(prpCmainSchema.getBusinessFlag());
        newStatCmainSchema.setPayMode(prpCmainSchema.getPayMode());
        newStatCmainSchema.setUpdaterCode(prpCmainSchema.getUpdaterCode());
        newStatCmainSchema.setUpdateDate(prpCmainSchema.getUpdateDate());
        newStatCmainSchema.setUpdateHour(prpCmainSchema.getUpdateHour());
        newStatCmainSchema.setSignDate(prpCmainSchema.getSignDate());
        newStatCmainSchema.setShareHolderFlag(prpCmainSchema.getShareHolderFlag());
        newStatCmainSchema.setAgreementNo(prpCmainSchema.getAgreementNo());
        newStatCmainSchema.setInquiryNo(prpCmainSchema.getInquiryNo());
        // Middle costs always start at 0 here; createEndorse fills them in later.
        newStatCmainSchema.setMiddleCost("0");
        newStatCmainSchema.setChgMiddleCost("0");
        //批单的批改次数取批单号的后两位
        if(newStatCmainSchema.getCertiType().equals("E"))
        {
        	// For endorsement records the endorsement count is the last two characters of CertiNo,
        	// e.g. a number ending in 07 gives "07"; a CertiNo shorter than two characters throws.
        	newStatCmainSchema.setEndorseTimes(newStatCmainSchema.getCertiNo().substring(newStatCmainSchema.getCertiNo().length()-2,newStatCmainSchema.getCertiNo().length()));
        }
                
        strSQL = "SELECT SaGroup.GroupCode,SaGroup.GroupName FROM SaGroup,SaUserNewStatus " +
                 " WHERE SaGroup.GroupCode=SaUserNewStatus.GroupCode " +
                 "AND SaUserNewStatus.UserCode='"+prpCmainSchema.getHandler1Code()+"'";
        // When the handler is found in SaGroup, its GroupCode overwrites the value taken from
        // PrpCmainSub above, last row winning.
        rs = prpDbPool.query(strSQL);
        while(rs.next())
        {
            newStatCmainSchema.setGroupCode(rs.getString("GroupCode"));
            newStatCmainSchema.setGroupName(rs.getString("GroupName"));
        }
        return newStatCmainSchema;
    }

    /**
     * Returns a copy of the main schema with the car fields from one car item; PolicyNo is taken
     * from the car row as well.
     */
    public StatCmainSchema setItemCarInfo(StatCmainSchema statCmainSchema,PrpCitemCarSchema prpCitemCarSchema) throws Exception{
        StatCmainSchema newStatCmainSchema = new StatCmainSchema();
        newStatCmainSchema.setSchema(statCmainSchema);
        newStatCmainSchema.setPolicyNo(prpCitemCarSchema.getPolicyNo());
        newStatCmainSchema.setLicenseNo(prpCitemCarSchema.getLicenseNo());
        newStatCmainSchema.setCarKindCode(prpCitemCarSchema.getCarKindCode());
        newStatCmainSchema.setUseYears(prpCitemCarSchema.getUseYears());
        newStatCmainSchema.setCountryNature(prpCitemCarSchema.getCountryNature());
        newStatCmainSchema.setUseNatureCode(prpCitemCarSchema.getUseNatureCode());
        newStatCmainSchema.setSeatCount(prpCitemCarSchema.getSeatCount());
        newStatCmainSchema.setTonCount(prpCitemCarSchema.getTonCount());
        newStatCmainSchema.setExhaustScale(prpCitemCarSchema.getExhaustScale());
        newStatCmainSchema.setPurchasePrice(prpCitemCarSchema.getPurchasePrice());
        newStatCmainSchema.setModelCode(prpCitemCarSchema.getModelCode());
        return newStatCmainSchema;
    }

    /**
     * Returns a new item statistics row from a policy item kind plus values already set on the
     * main schema. The rates, CoinsRate, StatDate, due dates and RetentionRate must be set on
     * statCmainSchema before the call. Alongside the returned copy, it may also write AMode or
     * BMode onto statCmainSchema itself.
     */
    public StatCitemkindSchema setItemkindInfo(DbPool prpDbPool,StatCmainSchema statCmainSchema,StatCitemkindSchema statCitemkindSchema,PrpCitemKindSchema prpCitemkindSchema) throws Exception{
        double dblBaseDuePremium;
        DBPrpDkind dbPrpDkind = new DBPrpDkind();
        StatCitemkindSchema newStatCitemkindSchema = new StatCitemkindSchema();
        Vector vtKind = new Vector();
	  	  
        dblBaseDuePremium = 0;

        newStatCitemkindSchema.setSchema(statCitemkindSchema);
        newStatCitemkindSchema.setCertiNo(statCmainSchema.getCertiNo());
        newStatCitemkindSchema.setCertiType(statCmainSchema.getCertiType());
        newStatCitemkindSchema.setCNYExchRate(statCmainSchema.getCNYExchRate());
        newStatCitemkindSchema.setUSDExchRate(statCmainSchema.getUSDExchRate());
        newStatCitemkindSchema.setCoinsRate(statCmainSchema.getCoinsRate());
        newStatCitemkindSchema.setStatDate(statCmainSchema.getStatDate());
	  	
        vtKind = dbPrpDkind.findByConditions(prpDbPool
                                        , "SELECT * FROM PrpDkind WHERE RiskCode='"+prpCitemkindSchema.getRiskCode()+"' AND KindCode='"+prpCitemkindSchema.getKindCode()+"'");
        // LimitFlag is the second character of the PrpDkind CalculateFlag for this risk and kind;
        // with no PrpDkind row it stays whatever the input schema carried, and a CalculateFlag
        // shorter than two characters throws.
        if(vtKind.size()>0)
        {
        	newStatCitemkindSchema.setLimitFlag(((PrpDkindSchema)vtKind.get(0)).getCalculateFlag().substring(1,2));
        }
        
        
        newStatCitemkindSchema.setPolicyNo(prpCitemkindSchema.getPolicyNo());
        newStatCitemkindSchema.setRiskCode(prpCitemkindSchema.getRiskCode());
        newStatCitemkindSchema.setItemKindNo(prpCitemkindSchema.getItemKindNo());
        newStatCitemkindSchema.setFamilyNo(prpCitemkindSchema.getFamilyNo());
        newStatCitemkindSchema.setFamilyName(prpCitemkindSchema.getFamilyName());
        newStatCitemkindSchema.setRationType(prpCitemkindSchema.getRationType());
        newStatCitemkindSchema.setKindCode(prpCitemkindSchema.getKindCode());
        newStatCitemkindSchema.setKindName(prpCitemkindSchema.getKindName());
        newStatCitemkindSchema.setItemNo(prpCitemkindSchema.getItemNo());
        newStatCitemkindSchema.setItemCode(prpCitemkindSchema.getItemCode());
        newStatCitemkindSchema.setItemDetailName(prpCitemkindSchema.getItemDetailName());
        newStatCitemkindSchema.setModeCode(prpCitemkindSchema.getModeCode());
        newStatCitemkindSchema.setModeName(prpCitemkindSchema.getModeName());
        newStatCitemkindSchema.setStartDate(prpCitemkindSchema.getStartDate());
        newStatCitemkindSchema.setStartHour(prpCitemkindSchema.getStartHour());
        // Item EndDate goes through the three-argument getEndDate, starting from the main record's
        // already adjusted EndDate rather than the item's own.
        newStatCitemkindSchema.setEndDate(getEndDate(prpDbPool,statCmainSchema.getEndDate(),newStatCitemkindSchema.getPolicyNo()));
        newStatCitemkindSchema.setEndHour(prpCitemkindSchema.getEndHour());
        newStatCitemkindSchema.setModel(prpCitemkindSchema.getModel());
        newStatCitemkindSchema.setBuyDate(prpCitemkindSchema.getBuyDate());
        newStatCitemkindSchema.setAddressNo(prpCitemkindSchema.getAddressNo());
        newStatCitemkindSchema.setCalculateFlag(prpCitemkindSchema.getCalculateFlag());
        newStatCitemkindSchema.setCurrency(prpCitemkindSchema.getCurrency());
        newStatCitemkindSchema.setUnitAmount(prpCitemkindSchema.getUnitAmount());
        newStatCitemkindSchema.setQuantity(prpCitemkindSchema.getQuantity());
        newStatCitemkindSchema.setUnit(prpCitemkindSchema.getUnit());
        newStatCitemkindSchema.setValue(prpCitemkindSchema.getValue());
        newStatCitemkindSchema.setAmount(prpCitemkindSchema.getAmount());
        newStatCitemkindSchema.setRatePeriod(prpCitemkindSchema.getRatePeriod());
        newStatCitemkindSchema.setRate(prpCitemkindSchema.getRate());
        newStatCitemkindSchema.setShortRateFlag(prpCitemkindSchema.getShortRateFlag());
        newStatCitemkindSchema.setShortRate(prpCitemkindSchema.getShortRate());
        String strSQL="";
        // Looks up the C09 profit rate for this kind on the policy's proposal; the last row wins
        // and no row leaves the factor at 1.
        strSQL="Select "+
		 			"profitrate "+
		 			"from prptprofitdetail "+
					" where Proposalno=(Select distinct proposalno from prpcmain where policyno='"+statCmainSchema.getPolicyNo()+"')"+
					" AND kindcode='"+prpCitemkindSchema.getKindCode()+"'"+
					" AND profitcode='C09'" ;
		   ResultSet rsPro = prpDbPool.query(strSQL); 
		   double  dbProfitRate = 1d;
		   while (rsPro.next()){
		   		dbProfitRate = rsPro.getDouble(1);	        
		   }
		   double dbBenchMarkPremium=Double.parseDouble(prpCitemkindSchema.getBenchMarkPremium());
		   double dbShortRate=Double.parseDouble(prpCitemkindSchema.getShortRate());
		   
        // BenchMarkPremium = round(benchmark * ShortRate * profit rate / 100, 2). For example
        // benchmark 1000 with ShortRate 50 and rate 1 gives 500; with rate 0.9 it gives 450.
        newStatCitemkindSchema.setBenchMarkPremium(""+Str.round(dbBenchMarkPremium*dbShortRate*dbProfitRate/100,2));

        newStatCitemkindSchema.setDiscount(prpCitemkindSchema.getDiscount());
        newStatCitemkindSchema.setAdjustRate(prpCitemkindSchema.getAdjustRate());
        newStatCitemkindSchema.setPremium(prpCitemkindSchema.getPremium());
        newStatCitemkindSchema.setDeductibleRate(prpCitemkindSchema.getDeductibleRate());
        newStatCitemkindSchema.setDeductible(prpCitemkindSchema.getDeductible());
        newStatCitemkindSchema.setFlag(prpCitemkindSchema.getFlag());
        newStatCitemkindSchema.setPlanDate(statCmainSchema.getStatDate());
		newStatCitemkindSchema.setMiddleCost("0");
        newStatCitemkindSchema.setChgMiddleCost("0");
        if(statCmainSchema.getEndorType().equals(""))
        {
        	// Only when EndorType is empty are DisPremium and Commission derived from this item's
        	// premium: premium 1000 at DisRate1 10 gives DisPremium 100, and at DisRate 15 gives
        	// Commission 150. Endorsement records reach the else branch, since EndorType is set
        	// before this call.
        	double dbDisPremium =  Double.parseDouble(newStatCitemkindSchema.getPremium())*Double.parseDouble(statCmainSchema.getDisRate1())/100;
        	newStatCitemkindSchema.setDisPremium(dbDisPremium+"");
        	double dbCommission = Double.parseDouble(newStatCitemkindSchema.getPremium())*Double.parseDouble(statCmainSchema.getDisRate())/100;
        	newStatCitemkindSchema.setCommission(dbCommission+"");
        }
        else
        {
            newStatCitemkindSchema.setDisPremium("0");
            newStatCitemkindSchema.setCommission("0");
        }
        String strEndorType=statCmainSchema.getEndorType();              

        // Change fields start as the full item values; in createEndorse they are then replaced or
        // zeroed.
        newStatCitemkindSchema.setChgQuantity(prpCitemkindSchema.getQuantity());
        newStatCitemkindSchema.setChgAmount(prpCitemkindSchema.getAmount());
        newStatCitemkindSchema.setChgPremium(prpCitemkindSchema.getPremium());
        // Retained amounts are the item values times the main record's retention rate: amount
        // 200000 at rate 40 gives 80000, rounded to two decimals.
        double dblRetenRate = Double.parseDouble(statCmainSchema.getRetentionRate());

        newStatCitemkindSchema.setRetentionRate(statCmainSchema.getRetentionRate());

        double dblRetenAmount = Double.parseDouble(newStatCitemkindSchema.getAmount());
        dblRetenAmount = Str.round(dblRetenAmount*dblRetenRate/100,2);
        newStatCitemkindSchema.setRetenAmount(""+dblRetenAmount);

        double dblRetenPremium = Double.parseDouble(newStatCitemkindSchema.getPremium());
        dblRetenPremium = Str.round(dblRetenPremium*dblRetenRate/100,2);
        newStatCitemkindSchema.setRetenPremium(""+dblRetenPremium);
        double dblChgRetenAmount = Double.parseDouble(newStatCitemkindSchema.getChgAmount());
        dblChgRetenAmount = Str.round(dblChgRetenAmount*dblRetenRate/100,2);
        // For types 56 and 58 the retained change amount and premium are zero here;
        // setEndorseItemkindInfo sets them again from the change figures when a matching
        // endorsement item exists.
        if (strEndorType.equals("56")||strEndorType.equals("58")){
        	newStatCitemkindSchema.setChgRetenAmount("0");
        }else{
        	newStatCitemkindSchema.setChgRetenAmount(""+dblChgRetenAmount);
        }

        double dblChgRetenPremium = Double.parseDouble(newStatCitemkindSchema.getChgPremium());
        dblChgRetenPremium = Str.round(dblChgRetenPremium*dblRetenRate/100,2);
        if (strEndorType.equals("56")||strEndorType.equals("58")){
        	newStatCitemkindSchema.setChgRetenPremium("0");
        }else{
        	newStatCitemkindSchema.setChgRetenPremium(""+dblChgRetenPremium);
        }

        newStatCitemkindSchema.setDueStartDate(statCmainSchema.getDueStartDate());
        newStatCitemkindSchema.setDueEndDate(statCmainSchema.getDueEndDate());
        // Three cases: if the policy starts on or after underwriting ends, nothing is due yet (0).
        // If it ends on or after underwriting ends, premium is prorated by elapsed days. Otherwise
        // the whole premium less MiddleCost is due, and MiddleCost is "0" at this point.
        if(PubTools.compareDate(statCmainSchema.getStartDate(),statCmainSchema.getUnderWriteEndDate())>=0)
        {
            newStatCitemkindSchema.setBaseDuePremium("0");
        }
        else if(PubTools.compareDate(statCmainSchema.getEndDate(),statCmainSchema.getUnderWriteEndDate())>=0)
        {
            Date beginDate = new Date(statCmainSchema.getStartDate());
            Date endDate = new Date(statCmainSchema.getEndDate());
            Date underWriteEndDate = new Date(statCmainSchema.getUnderWriteEndDate());

            // Prorated as premium * days(start to underwriting end) / (days(start to end at hour
            // 12) + 1), rounded to 2 places. If getDayMinus returned 30 and 364, a premium of 3650
            // would give 3650 * 30 / 365 = 300.
            dblBaseDuePremium = Str.round(Double.parseDouble(newStatCitemkindSchema.getPremium())*PubTools.getDayMinus(beginDate,0,underWriteEndDate,0)/(PubTools.getDayMinus(beginDate,0,endDate,12)+1),2);

            newStatCitemkindSchema.setBaseDuePremium(""+dblBaseDuePremium);
        }
        else
        {
            newStatCitemkindSchema.setBaseDuePremium(Double.parseDouble(newStatCitemkindSchema.getPremium())-Double.parseDouble(newStatCitemkindSchema.getMiddleCost())+"");
        }
        String riskCode = newStatCitemkindSchema.getRiskCode();
		// For risk codes starting 05 or 06, kind A records its ModeCode as AMode and kinds B or B1
		// as BMode on the caller's main schema; a later item of the same kind overwrites the
		// earlier value.
		if (riskCode.substring(0,2).equals("05")||riskCode.substring(0,2).equals("06")){
        	String aMode="";
        	if (newStatCitemkindSchema.getKindCode().equals("A")){
        		aMode = newStatCitemkindSchema.getModeCode();
        		statCmainSchema.setAMode(aMode);
        	}else if (newStatCitemkindSchema.getKindCode().equals("B")||newStatCitemkindSchema.getKindCode().equals("B1")){
        		aMode = newStatCitemkindSchema.getModeCode();
        		statCmainSchema.setBMode(aMode);
        	}
        	
        }

        return newStatCitemkindSchema;
    }

    /**
     * Carries the previous record's due premium forward to the endorsement's ValidDate: previous
     * due + round((previous premium - previous middle cost - previous due) * days(previous due
     * start to ValidDate) / (days(previous due start to previous due end) + 1), 2). For example
     * 100 + (1000 - 0 - 100) * 0.25 = 325.
     */
    public StatCitemkindSchema setPreEndorseItemkindInfo(StatCmainSchema statCmainSchema,StatCitemkindSchema statCitemkindSchema,StatCitemkindSchema preStatCitemkindSchema) throws Exception{
        double dblBaseDuePremium;
        StatCitemkindSchema newStatCitemkindSchema = new StatCitemkindSchema();
        dblBaseDuePremium = 0;

        newStatCitemkindSchema.setSchema(statCitemkindSchema);

        dblBaseDuePremium = Double.parseDouble(preStatCitemkindSchema.getBaseDuePremium());
        Date validDate = new Date(statCmainSchema.getValidDate());
        Date dueStartDate = new Date(preStatCitemkindSchema.getDueStartDate());
        Date dueEndDate = new Date(preStatCitemkindSchema.getDueEndDate());
        dblBaseDuePremium = dblBaseDuePremium+Str.round(((Double.parseDouble(preStatCitemkindSchema.getPremium())-Double.parseDouble(preStatCitemkindSchema.getMiddleCost())-dblBaseDuePremium)*PubTools.getDayMinus(dueStartDate,0,validDate,0)/(PubTools.getDayMinus(dueStartDate,0,dueEndDate,12)+1)),2);

        newStatCitemkindSchema.setBaseDuePremium(""+dblBaseDuePremium);
        return newStatCitemkindSchema;
    }

    /**
     * Applies the endorsement's change figures to an item row already built by setItemkindInfo,
     * whose RetentionRate, Premium and MiddleCost it reads. Retained changes are recomputed from
     * the change amounts unconditionally, so the zeroing for types 56 and 58 in setItemkindInfo
     * does not survive here.
     */
    public StatCitemkindSchema setEndorseItemkindInfo(StatCmainSchema statCmainSchema,StatCitemkindSchema statCitemkindSchema,PrpPitemKindSchema prpPitemkindSchema) throws Exception{
        double dblBaseDuePremium;
        BLPrpDkind blPrpDkind = new BLPrpDkind();
        StatCitemkindSchema newStatCitemkindSchema = new StatCitemkindSchema();

        dblBaseDuePremium = 0;

        newStatCitemkindSchema.setSchema(statCitemkindSchema);
        newStatCitemkindSchema.setChgQuantity(prpPitemkindSchema.getChgQuantity());
        newStatCitemkindSchema.setChgAmount(prpPitemkindSchema.getChgAmount());
        newStatCitemkindSchema.setChgPremium(prpPitemkindSchema.getChgPremium());

        newStatCitemkindSchema.setPlanDate(statCmainSchema.getStatDate());

        double dblRetenRate = Double.parseDouble(newStatCitemkindSchema.getRetentionRate());

        double dblChgAmount = Double.parseDouble(prpPitemkindSchema.getChgAmount());
        double dblChgRetenAmount = Str.round(dblChgAmount*dblRetenRate/100,2);
        newStatCitemkindSchema.setChgRetenAmount(""+dblChgRetenAmount);

        double dblChgPremium = Double.parseDouble(prpPitemkindSchema.getChgPremium());
        double dblChgRetenPremium = Str.round(dblChgPremium*dblRetenRate/100,2);
        newStatCitemkindSchema.setChgRetenPremium(""+dblChgRetenPremium);

        dblBaseDuePremium = Double.parseDouble(newStatCitemkindSchema.getBaseDuePremium());
        // Adds nothing when ValidDate is on or after EUnderWriteEndDate; prorates the still-undue
        // premium over ValidDate to underwriting end when EndDate is on or after it; otherwise
        // sets the full premium less MiddleCost, discarding the carried value.
        if(PubTools.compareDate(statCmainSchema.getValidDate(),statCmainSchema.getEUnderWriteEndDate())>=0)
        {
            dblBaseDuePremium = dblBaseDuePremium+0;
        }
        else if(PubTools.compareDate(statCmainSchema.getEndDate(),statCmainSchema.getEUnderWriteEndDate())>=0)
        {
            Date validDate = new Date(statCmainSchema.getValidDate());
            Date eUnderWriteEndDate = new Date(statCmainSchema.getEUnderWriteEndDate());
            Date endDate = new Date(statCmainSchema.getEndDate());

            dblBaseDuePremium = dblBaseDuePremium+Str.round((Double.parseDouble(newStatCitemkindSchema.getPremium())-Double.parseDouble(newStatCitemkindSchema.getMiddleCost())-dblBaseDuePremium)*PubTools.getDayMinus(validDate,0,eUnderWriteEndDate,0)/(PubTools.getDayMinus(validDate,0,endDate,12)+1),2);
        }
        else
        {
            dblBaseDuePremium = Double.parseDouble(newStatCitemkindSchema.getPremium())-Double.parseDouble(newStatCitemkindSchema.getMiddleCost());
        }
        newStatCitemkindSchema.setBaseDuePremium(""+dblBaseDuePremium);
        return newStatCitemkindSchema;
    }

    /**
     * Used when an item is unchanged but underwriting ended after ValidDate: only BaseDuePremium
     * moves, by the same three-case accrual as setEndorseItemkindInfo, and every change field
     * keeps its zero.
     */
    public StatCitemkindSchema setEndorseNoChgItemkindInfo(StatCmainSchema statCmainSchema,StatCitemkindSchema statCitemkindSchema) throws Exception{
        double dblBaseDuePremium;
        BLPrpDkind blPrpDkind = new BLPrpDkind();
        StatCitemkindSchema newStatCitemkindSchema = new StatCitemkindSchema();

        dblBaseDuePremium = 0;

        newStatCitemkindSchema.setSchema(statCitemkindSchema);
        System.out.println("保险项目没有被批改，但是批单为倒签");

        dblBaseDuePremium = Double.parseDouble(newStatCitemkindSchema.getBaseDuePremium());
        if(PubTools.compareDate(statCmainSchema.getValidDate(),statCmainSchema.getEUnderWriteEndDate())>=0)
        {
            dblBaseDuePremium = dblBaseDuePremium+0;
        }
        else if(PubTools.compareDate(statCmainSchema.getEndDate(),statCmainSchema.getEUnderWriteEndDate())>=0)
        {
            Date validDate = new Date(statCmainSchema.getValidDate());
            Date eUnderWriteEndDate = new Date(statCmainSchema.getEUnderWriteEndDate());
            Date endDate = new Date(statCmainSchema.getEndDate());

            dblBaseDuePremium = dblBaseDuePremium+Str.round((Double.parseDouble(newStatCitemkindSchema.getPremium())-Double.parseDouble(newStatCitemkindSchema.getMiddleCost())-dblBaseDuePremium)*PubTools.getDayMinus(validDate,0,eUnderWriteEndDate,0)/(PubTools.getDayMinus(validDate,0,endDate,12)+1),2);
        }
        else
        {
            dblBaseDuePremium = Double.parseDouble(newStatCitemkindSchema.getPremium())-Double.parseDouble(newStatCitemkindSchema.getMiddleCost());
        }
        newStatCitemkindSchema.setBaseDuePremium(""+dblBaseDuePremium);
        return newStatCitemkindSchema;
    }

    /**
     * Derives the statistics end date. Each PrpLossReserveConfig PolicyMonth row for the risk code
     * moves the date to start + ItemValue - 1 days, cumulatively across rows since the date is not
     * reset; one row with 365 gives start + 364. With no row the formatted strEndDate is kept; the
     * result then goes through the PrpCmainOrigin check.
     */
    public String getEndDate(DbPool prpDbPool,String strRiskCode,String strStartDate,String strEndDate,String strPolicyNo) throws Exception{
		
        ResultSet rs = null ;
        Date datResultDate = new Date(strStartDate);
		ChgDate chgDate = new ChgDate();
        strEndDate = chgDate.toFormat(strEndDate.trim());
    	String strSQL = "SELECT * FROM PrpLossReserveConfig WHERE Itemcode='PolicyMonth' AND RiskCode='"+strRiskCode+"'";
      	rs = prpDbPool.query(strSQL);
        while(rs.next())
        {
        	datResultDate.set(Date.DATE,datResultDate.get(Date.DATE)+rs.getInt("ItemValue")-1);
        	strEndDate =
            chgDate.toFormat(datResultDate.getString(Date.YEAR+Date.MONTH+
            Date.DATE).trim());        
        }
	    strEndDate = getEndDate(prpDbPool,strEndDate,strPolicyNo);
        
        return strEndDate;
                	
    }
        
    /**
     * Returns the EndDate stored on PrpCmainOrigin when any endorsement of the policy has
     * EndorType 21, otherwise strEndDate unchanged. The last PrpCmainOrigin row wins; if an
     * EndorType 21 exists but no origin row does, the result is an empty string.
     */
    public String getEndDate(DbPool prpDbPool,String strEndDate,String strPolicyNo) throws Exception{
        	
        String strEndDateOrigin = ""; 
        ResultSet rsEndDate = null ;
        Date datResultDate = new Date(strEndDate);
       	ChgDate chgDate = new ChgDate();
        
        String strOriginEndDate = "SELECT PolicyNo,EndDate FROM PrpCmainOrigin Where PolicyNo='"+strPolicyNo+"'";
        rsEndDate = prpDbPool.query(strOriginEndDate);
        String newEndDate = "";
        while(rsEndDate.next())
	    {
	      	
    	    strEndDateOrigin = rsEndDate.getDate("EndDate").toString();
    	    strEndDateOrigin = chgDate.toFormat(strEndDateOrigin.trim());
            datResultDate = new Date(strEndDateOrigin);
	       	newEndDate =
			chgDate.toFormat(datResultDate.getString(Date.YEAR+Date.MONTH+
			Date.DATE).trim());        
        }
	    String sqlEndor = "SELECT EndorseNo,PolicyNo,EndorType From PrpPhead Where PolicyNo='"+strPolicyNo+"' ORDER BY ENDORSENO";
	    ResultSet rsEndorse = prpDbPool.query(sqlEndor);
	  
	    // Scans endorsements in EndorseNo order and stops at the first 21; EndorType values that
	    // are null are skipped.
	    while(rsEndorse.next())
	    {
		    String strEndorType = rsEndorse.getString("EndorType");
		    if ((strEndorType!=null) && (strEndorType.equals("21"))){
			    strEndDate = newEndDate;
			    break;
		    }
	    }
	    
        return strEndDate;
            	
    }

    /**
     * For type 56 with a previous row. Non-last items get MiddleCost = round(DisRate1 * premium /
     * 100, 2) and ChgMiddleCost from the previous row's ChgPremium; with CoinsFlag 1 or 3 and
     * proportion flag 0 both are divided by the coins rate and multiplied by 100. The last item
     * keeps the passed remainders instead. BaseDuePremium is then recalculated.
     */
    public StatCitemkindSchema setMiddleCost(StatCmainSchema statCmainSchema,StatCitemkindSchema statCitemkindSchema,StatCitemkindSchema preStatCitemkindSchema,boolean blnLastItem,double dblMiddleCost,double dblChgMiddleCost) throws Exception{
        StatCitemkindSchema newStatCitemkindSchema = new StatCitemkindSchema();
        newStatCitemkindSchema.setSchema(statCitemkindSchema);
        double dblBaseDuePremium = 0;
        String strPolicyNo = statCmainSchema.getPolicyNo();
        String iCoinsFlag = statCmainSchema.getCoinsFlag();
        double dbCcoinsRate = Double.parseDouble(statCmainSchema.getCoinsRate());
        if(!blnLastItem)
        {
            // For example DisRate1 5 on premium 2000 gives 100; with coins rate 50 that becomes
            // 200.
            dblMiddleCost = Str.round(Double.parseDouble(statCmainSchema.getDisRate1())*Double.parseDouble(statCitemkindSchema.getPremium())/100,2);
            dblChgMiddleCost = Str.round(Double.parseDouble(statCmainSchema.getDisRate1())*Double.parseDouble(preStatCitemkindSchema.getChgPremium())/100,2);
            if (iCoinsFlag.equals("1") || iCoinsFlag.equals("3"))
            {
                String iProportionFlag = iProportionFlag(strPolicyNo);
                if (iProportionFlag.equals("0")){
                   			dblMiddleCost = Str.round(dblMiddleCost/dbCcoinsRate*100,2);
                   			dblChgMiddleCost = Str.round(dblChgMiddleCost/dbCcoinsRate*100,2);
               	}
          	}
        }

        newStatCitemkindSchema.setMiddleCost(""+dblMiddleCost);
        newStatCitemkindSchema.setChgMiddleCost(""+dblChgMiddleCost);

        dblBaseDuePremium = Double.parseDouble(newStatCitemkindSchema.getBaseDuePremium());
        // Same three-case accrual as setEndorseItemkindInfo, but using the MiddleCost just set
        // above.
        if(PubTools.compareDate(statCmainSchema.getValidDate(),statCmainSchema.getEUnderWriteEndDate())>=0)
        {
            dblBaseDuePremium = dblBaseDuePremium+0;
        }
        else if(PubTools.compareDate(statCmainSchema.getEndDate(),statCmainSchema.getEUnderWriteEndDate())>=0)
        {
            Date validDate = new Date(statCmainSchema.getValidDate());
            Date eUnderWriteEndDate = new Date(statCmainSchema.getEUnderWriteEndDate());
            Date endDate = new Date(statCmainSchema.getEndDate());

            dblBaseDuePremium = dblBaseDuePremium+Str.round((Double.parseDouble(newStatCitemkindSchema.getPremium())-Double.parseDouble(newStatCitemkindSchema.getMiddleCost())-dblBaseDuePremium)*PubTools.getDayMinus(validDate,0,eUnderWriteEndDate,0)/(PubTools.getDayMinus(validDate,0,endDate,12)+1),2);
        }
        else
        {
            dblBaseDuePremium = Double.parseDouble(newStatCitemkindSchema.getPremium())-Double.parseDouble(newStatCitemkindSchema.getMiddleCost());
        }
        newStatCitemkindSchema.setBaseDuePremium(""+dblBaseDuePremium);
        return newStatCitemkindSchema;
    }

    /**
     * For type 58. Non-last items get MiddleCost = round(DisRate1 * premium / 100, 2) and a change
     * equal to the DisRate1 difference between the main record and the endorsement times the
     * premium: 8 against 5 on premium 1000 gives 30. The last item takes the passed remainders,
     * and DisPremium is set to the change amount.
     */
    public StatCitemkindSchema setEndorMiddleCost(StatCmainSchema statCmainSchema,StatCitemkindSchema statCitemkindSchema,PrpPmainSchema prpPmainSchema,boolean blnLastItem,double dblMiddleCost,double dblChgMiddleCost) throws Exception{
        StatCitemkindSchema newStatCitemkindSchema = new StatCitemkindSchema();
        newStatCitemkindSchema.setSchema(statCitemkindSchema);
        double dblBaseDuePremium = 0;
        if(!blnLastItem)
        {
            dblMiddleCost = Str.round(Double.parseDouble(statCmainSchema.getDisRate1())*Double.parseDouble(statCitemkindSchema.getPremium())/100,2);
            dblChgMiddleCost = Str.round((Double.parseDouble(statCmainSchema.getDisRate1())-Double.parseDouble(prpPmainSchema.getDisRate1()))*Double.parseDouble(statCitemkindSchema.getPremium())/100,2);
        }

        newStatCitemkindSchema.setMiddleCost(""+dblMiddleCost);
        newStatCitemkindSchema.setChgMiddleCost(""+dblChgMiddleCost);
        
    	if(statCmainSchema.getEndorType().equals("58"))
    	{
    	        newStatCitemkindSchema.setDisPremium(dblChgMiddleCost+"");
    	}
        else{
	            newStatCitemkindSchema.setDisPremium("0");
	    }

        // BaseDuePremium follows the same three cases as in setMiddleCost, using the new
        // MiddleCost.
        dblBaseDuePremium = Double.parseDouble(newStatCitemkindSchema.getBaseDuePremium());
        if(PubTools.compareDate(statCmainSchema.getValidDate(),statCmainSchema.getEUnderWriteEndDate())>=0)
        {
            dblBaseDuePremium = dblBaseDuePremium+0;
        }
        else if(PubTools.compareDate(statCmainSchema.getEndDate(),statCmainSchema.getEUnderWriteEndDate())>=0)
        {
            Date validDate = new Date(statCmainSchema.getValidDate());
            Date eUnderWriteEndDate = new Date(statCmainSchema.getEUnderWriteEndDate());
            Date endDate = new Date(statCmainSchema.getEndDate());

            dblBaseDuePremium = dblBaseDuePremium+Str.round((Double.parseDouble(newStatCitemkindSchema.getPremium())-Double.parseDouble(newStatCitemkindSchema.getMiddleCost())-dblBaseDuePremium)*PubTools.getDayMinus(validDate,0,eUnderWriteEndDate,0)/(PubTools.getDayMinus(validDate,0,endDate,12)+1),2);
        }
        else
        {
            dblBaseDuePremium = Double.parseDouble(newStatCitemkindSchema.getPremium())-Double.parseDouble(newStatCitemkindSchema.getMiddleCost());
        }
        newStatCitemkindSchema.setBaseDuePremium(""+dblBaseDuePremium);
        return newStatCitemkindSchema;
    }

    /**
     * Commission for an endorsement item is round((main DisRate - endorsement DisRate) * item
     * premium / 100, 2), e.g. 15 against 10 on premium 2000 gives 100; it is computed per item
     * with no remainder handling.
     */
    public StatCitemkindSchema setEndorCommission(StatCmainSchema statCmainSchema,StatCitemkindSchema statCitemkindSchema,PrpPmainSchema prpPmainSchema,boolean blnLastItem,double dbCommission) throws Exception{
        StatCitemkindSchema newStatCitemkindSchema = new StatCitemkindSchema();
        newStatCitemkindSchema.setSchema(statCitemkindSchema);

        dbCommission = Str.round((Double.parseDouble(statCmainSchema.getDisRate())-Double.parseDouble(prpPmainSchema.getDisRate()))*Double.parseDouble(statCitemkindSchema.getPremium())/100,2);
        newStatCitemkindSchema.setCommission(""+dbCommission);
        return newStatCitemkindSchema;
    }

    /**
     * Returns a copy with retention figures from PrpCreinsTrial: totals over all rows and retained
     * totals over rows whose ReinsMode starts with 1. JDBC getDouble returns 0 for a NULL sum, so
     * a policy without trial rows gets zeros. For a policy the change figures equal the retained
     * totals.
     */
    public StatCmainSchema setPolicyRetenInfo(DbPool prpDbPool,StatCmainSchema statCmainSchema) throws Exception{
        String strSQL = "";
        ResultSet rs = null;
        double dblAmount,dblPremium,dblRetAmount,dblRetPremium,dblRetRate;
        StatCmainSchema newStatCmainSchema = new StatCmainSchema();
        dblAmount = 0;
    	dblPremium = 0;
	    dblRetAmount = 0;
    	dblRetPremium = 0;
    	dblRetRate = 0;

        newStatCmainSchema.setSchema(statCmainSchema);

        strSQL = "SELECT SUM(Amount) Amount,SUM(Premium) Premium " +
                 "FROM PrpCreinsTrial " +
                 "WHERE PolicyNo='"+newStatCmainSchema.getPolicyNo()+"'";
        rs = prpDbPool.query(strSQL);
        while(rs.next())
        {
            dblAmount = rs.getDouble("Amount");
            dblPremium = rs.getDouble("Premium");
        }

        strSQL = "SELECT SUM(Amount) RetAmount,SUM(Premium) RetPremium " +
                 "FROM PrpCreinsTrial " +
                 "WHERE PolicyNo='"+newStatCmainSchema.getPolicyNo()+"'" +
                 " AND Substr(ReinsMode,1,1)='1'";
        rs = prpDbPool.query(strSQL);
        while(rs.next())
        {
            dblRetAmount = rs.getDouble("RetAmount");
            dblRetPremium = rs.getDouble("RetPremium");
        }
        // Rate is retained / total * 100, e.g. 400000 retained out of 1000000 gives 40; with a
        // zero total the rate stays 0.
        if(dblAmount!=0) dblRetRate=dblRetAmount/dblAmount*100;

        newStatCmainSchema.setRetenAmount(""+dblRetAmount);
        newStatCmainSchema.setRetenPremium(""+dblRetPremium);
        newStatCmainSchema.setChgRetenAmount(""+dblRetAmount);
        newStatCmainSchema.setChgRetenPremium(""+dblRetPremium);
        newStatCmainSchema.setRetentionRate(""+dblRetRate);
        return newStatCmainSchema;
    }

    /**
     * Returns a copy with retention figures from PrpPreinsTrial for this endorsement. Unlike the
     * policy version, the rate defaults to 100 rather than 0 when nothing can be computed.
     */
    public StatCmainSchema setEndorRetenInfo(DbPool prpDbPool,StatCmainSchema statCmainSchema) throws Exception{
        String strSQL = "";
        ResultSet rs = null;
        double dblAmount,dblPremium,dblRetAmount,dblRetPremium,dblChgRetAmount,dblChgRetPremium,dblChgAmount,dblRetRate;
        StatCmainSchema newStatCmainSchema = new StatCmainSchema();
        dblAmount = 0;
    	dblPremium = 0;
	    dblRetAmount = 0;
    	dblRetPremium = 0;
    	dblChgRetAmount = 0;
    	dblChgRetPremium = 0;
        dblChgAmount = 0;
        dblRetRate = 100;

        newStatCmainSchema.setSchema(statCmainSchema);

        strSQL = "SELECT SUM(Amount) Amount,SUM(Premium) Premium, SUM(ChgAmount) ChgAmount " +
                 "FROM PrpPreinsTrial " +
                 "WHERE EndorseNo='"+newStatCmainSchema.getCertiNo()+"'";
        rs = prpDbPool.query(strSQL);
        while(rs.next())
        {
            dblAmount = rs.getDouble("Amount");
            dblPremium = rs.getDouble("Premium");
            dblChgAmount = rs.getDouble("ChgAmount");
        }

        strSQL = "SELECT SUM(Amount) RetAmount,SUM(Premium) RetPremium, SUM(ChgAmount) ChgRetAmount,SUM(ChgPremium) ChgRetPremium " +
                 "FROM PrpPreinsTrial " +
                 "WHERE EndorseNo='"+newStatCmainSchema.getCertiNo()+"'" +
                 " AND Substr(ReinsMode,1,1)='1'";
        rs = prpDbPool.query(strSQL);
        while(rs.next())
        {
            dblRetAmount = rs.getDouble("RetAmount");
            dblRetPremium = rs.getDouble("RetPremium");
            dblChgRetAmount = rs.getDouble("ChgRetAmount");
            dblChgRetPremium = rs.getDouble("ChgRetPremium");
        }
        // If the amount ratio is not usable or comes out at exactly 100, a nonzero change amount
        // decides instead: Amount 0, ChgAmount 500 and ChgRetAmount 200 give 40.
        if(dblAmount!=0) dblRetRate=dblRetAmount/dblAmount*100;
        if(dblChgAmount!=0&&dblRetRate==100) dblRetRate=dblChgRetAmount/dblChgAmount*100;
          
        rs.close();
       
        // Type 56 takes its rate from getEndorseRetRate and derives retained totals as amount and
        // premium times that rate; other types use the retained sums directly. The stored
        // RetentionRate then feeds every item row.
        if (newStatCmainSchema.getEndorType().equals("56")){
            dblRetRate = getEndorseRetRate(prpDbPool,newStatCmainSchema.getCertiNo());
            newStatCmainSchema.setRetenAmount(""+dblAmount*dblRetRate/100);
            newStatCmainSchema.setRetenPremium(""+dblPremium*dblRetRate/100);
        }else{
        	newStatCmainSchema.setRetenAmount(""+dblRetAmount);
        	newStatCmainSchema.setRetenPremium(""+dblRetPremium);
        }
        
        newStatCmainSchema.setChgRetenAmount(""+dblChgRetAmount);
        newStatCmainSchema.setChgRetenPremium(""+dblChgRetPremium);
        newStatCmainSchema.setRetentionRate(""+dblRetRate);
        return newStatCmainSchema;
    }

    /**
     * Finds the certificate this endorsement's middle cost points to, taking the last
     * PrpMiddleCost row, and returns that certificate's retained share of amount as a percentage.
     * Returns 100 when the total is zero or no rows exist.
     */
    public double getEndorseRetRate(DbPool prpDbPool,String strEndorseNo) throws Exception
    {
        ResultSet rsCertiNo = null,rsRetRate = null;
        double dblAmount,dblRetAmount,dblRetRate ;
        String strCertiNo = "",strCertiType = "";
        dblRetRate = 100;
	    dblAmount = 0.00;
	    dblRetAmount = 0.00;
        String strSQL = "SELECT CertiNo,CertiType FROM PrpMiddleCost WHERE EndorseNo='"+strEndorseNo+"'";
        rsCertiNo = prpDbPool.query(strSQL);
        while(rsCertiNo.next())
        {
            strCertiNo = rsCertiNo.getString("CertiNo");
            strCertiType = rsCertiNo.getString("CertiType");
        }
        rsCertiNo.close();

        // CertiType P reads policy reinsurance rows; any other type, including an empty type when
        // no middle-cost row was found, reads endorsement rows with CertiNo as the endorsement
        // number.
        if(strCertiType.equals("P"))
        {
            // Oracle decode keeps Amount only where ReinsMode starts with 1, so one query yields
            // both the total and the retained part.
            strSQL = "SELECT Sum(Amount) Amount,Sum(decode(Substr(ReinsMode,1,1),'1',Amount,0)) RetAmount" +
                " FROM PrpCReinsTrial WHERE PolicyNo='"+strCertiNo+"'";
            rsRetRate = prpDbPool.query(strSQL);

        while(rsRetRate.next())
        {
            dblAmount = rsRetRate.getDouble("Amount");
            dblRetAmount = rsRetRate.getDouble("RetAmount");
        }
            if(dblAmount != 0) dblRetRate = dblRetAmount / dblAmount * 100;
            rsRetRate.close();
            return dblRetRate;
        }
        else
        {
            // Endorsement rows count Amount + ChgAmount, so the rate reflects the amounts after
            // that endorsement's changes.
            strSQL = "SELECT Sum(Amount+ChgAmount) Amount,Sum(decode(Substr(ReinsMode,1,1),'1',Amount+ChgAmount,0)) RetAmount" +
            " FROM PrpPReinsTrial WHERE EndorseNo='"+strCertiNo+"'";
            rsRetRate = prpDbPool.query(strSQL);
        while(rsRetRate.next())
        {

            dblAmount = rsRetRate.getDouble("Amount");

            dblRetAmount = rsRetRate.getDouble("RetAmount");

        }
            if(dblAmount != 0) dblRetRate = dblRetAmount / dblAmount * 100;
            rsRetRate.close();
            return dblRetRate;
        }
    }

    /**
     * Rewrites the policy main row in pay-currency terms: SumAmount and SumPremium become the
     * totals of Amount1 and Premium1 over all fee rows, and Currency becomes the Currency1 of the
     * last fee row. With no fee rows Currency becomes empty and both sums 0.
     */
    public void chgCmainToPayCurrency(BLPolicy blPolicy) throws Exception{
        String strPayCurrency;
        double dblSumAmount,dblSumPremium;

        strPayCurrency = "";
        dblSumAmount = 0;
        dblSumPremium = 0;

        for(int i=0; i<blPolicy.getBLPrpCfee().getSize();i++)
        {
            strPayCurrency = blPolicy.getBLPrpCfee().getArr(i).getCurrency1();
            dblSumAmount = dblSumAmount+Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCfee().getArr(i).getAmount1()));
            dblSumPremium = dblSumPremium+Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCfee().getArr(i).getPremium1()));
        }
        blPolicy.getBLPrpCmain().getArr(0).setCurrency(strPayCurrency);
        blPolicy.getBLPrpCmain().getArr(0).setSumAmount(""+dblSumAmount);
        blPolicy.getBLPrpCmain().getArr(0).setSumPremium(""+dblSumPremium);
    }

    /**
     * Converts each item kind to the pay currency using the fee row whose Currency equals the
     * item's currency: amount 1000 at ExchangeRate1 7.1 becomes 7100, rounded to 2 places. Items
     * without a matching fee row keep their currency and values.
     */
    public void chgCitemkindToPayCurrency(BLPolicy blPolicy) throws Exception{
        String strPayCurrency = "";
        double dblAmount = 0,dblPremium = 0,dblBenchMarkPremium = 0;
        for(int i=0; i<blPolicy.getBLPrpCitemKind().getSize();i++)
        {
            for(int j=0; j<blPolicy.getBLPrpCfee().getSize();j++)
            {
                if
                (
                    blPolicy.getBLPrpCfee().getArr(j).getCurrency().equals(
                            blPolicy.getBLPrpCitemKind().getArr(i).getCurrency()))
                {
                    strPayCurrency = blPolicy.getBLPrpCfee().getArr(j).getCurrency1();
                    dblAmount = Str.round(Double.parseDouble(blPolicy.getBLPrpCitemKind().getArr(i).getAmount())*Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCfee().getArr(j).getExchangeRate1())),2);
                    dblPremium = Str.round(Double.parseDouble(blPolicy.getBLPrpCitemKind().getArr(i).getPremium())*Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCfee().getArr(j).getExchangeRate1())),2);
                    dblBenchMarkPremium = Str.round(Double.parseDouble(Str.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()))*Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCfee().getArr(j).getExchangeRate1())),2);
                    blPolicy.getBLPrpCitemKind().getArr(i).setCurrency(strPayCurrency);
                    blPolicy.getBLPrpCitemKind().getArr(i).setAmount(""+dblAmount);
                    blPolicy.getBLPrpCitemKind().getArr(i).setPremium(""+dblPremium);
                    blPolicy.getBLPrpCitemKind().getArr(i).setBenchMarkPremium(""+dblBenchMarkPremium);
                }
            }
        }
    }

    /**
     * Pushes rounding differences onto single items so the item sums match the main row. The last
     * item with CalculateFlag Y absorbs the amount difference and the very last item absorbs the
     * premium difference. For example SumPremium 100.00 over three items of 33.33 sums to 99.99,
     * so the last becomes 33.34.
     */
    public void setPolicyBalance(BLPolicy blPolicy) throws Exception{
        double dblSumAmount,dblSumPremium;
        dblSumAmount = 0;
        dblSumPremium = 0;
        int iLastMainKind = 0;
        for(int i=0;i<blPolicy.getBLPrpCitemKind().getSize();i++)
        {
            if(blPolicy.getBLPrpCitemKind().getArr(i).getCalculateFlag().equals("Y"))
            {
                dblSumAmount = dblSumAmount+Double.parseDouble(blPolicy.getBLPrpCitemKind().getArr(i).getAmount());
                iLastMainKind = i;
            }
            dblSumPremium = dblSumPremium+Double.parseDouble(blPolicy.getBLPrpCitemKind().getArr(i).getPremium());
        }
        // If no item has CalculateFlag Y, item 0 receives the whole SumAmount on top of its own
        // amount, because the index defaults to 0 and the Y sum stays 0.
        blPolicy.getBLPrpCitemKind().getArr(iLastMainKind).setAmount(""+(Double.parseDouble(blPolicy.getBLPrpCitemKind().getArr(iLastMainKind).getAmount())+Double.parseDouble(blPolicy.getBLPrpCmain().getArr(0).getSumAmount())-dblSumAmount));
        blPolicy.getBLPrpCitemKind().getArr(blPolicy.getBLPrpCitemKind().getSize()-1).setPremium(""+(Double.parseDouble(blPolicy.getBLPrpCitemKind().getArr(blPolicy.getBLPrpCitemKind().getSize()-1).getPremium())+Double.parseDouble(blPolicy.getBLPrpCmain().getArr(0).getSumPremium())-dblSumPremium));
    }

    /**
     * Sets the endorsement main row to pre-endorsement pay-currency totals: policy fee totals
     * minus the endorsement fee changes. Fees of 1200 with a change of 200 give SumAmount 1000 and
     * ChgAmount 200; Currency is the last policy fee row's Currency1.
     */
    public void chgPmainToPayCurrency(BLEndorse blEndorse,BLPolicy blPolicy) throws Exception{
        String strPayCurrency = "";
        double dblSumAmount,dblSumPremium,dblChgAmount,dblChgPremium;
        dblSumAmount = 0;
        dblSumPremium = 0;
        dblChgAmount = 0;
        dblChgPremium = 0;
        for(int i=0; i<blPolicy.getBLPrpCfee().getSize();i++)
        {
            strPayCurrency = blPolicy.getBLPrpCfee().getArr(i).getCurrency1();
            dblSumAmount = dblSumAmount+Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCfee().getArr(i).getAmount1()));
            dblSumPremium = dblSumPremium+Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCfee().getArr(i).getPremium1()));
        }
        for(int i=0; i<blEndorse.getBLPrpPfee().getSize();i++)
        {
            dblChgAmount = dblChgAmount+Double.parseDouble(ChgData.chgStrZero(blEndorse.getBLPrpPfee().getArr(i).getChgAmount1()));
            dblChgPremium = dblChgPremium+Double.parseDouble(ChgData.chgStrZero(blEndorse.getBLPrpPfee().getArr(i).getChgPremium1()));
        }
        dblSumAmount = dblSumAmount-dblChgAmount;
        dblSumPremium = dblSumPremium-dblChgPremium;

        blEndorse.getBLPrpPmain().getArr(0).setCurrency(strPayCurrency);
        blEndorse.getBLPrpPmain().getArr(0).setSumAmount(""+dblSumAmount);
        blEndorse.getBLPrpPmain().getArr(0).setSumPremium(""+dblSumPremium);
        blEndorse.getBLPrpPmain().getArr(0).setChgAmount(""+dblChgAmount);
        blEndorse.getBLPrpPmain().getArr(0).setChgPremium(""+dblChgPremium);
    }

    /**
     * Converts endorsement item changes using the policy fee row whose Currency matches the item's
     * currency, rounded to 2 places. Items without a match keep their values.
     */
    public void chgPitemkindToPayCurrency(BLEndorse blEndorse,BLPolicy blPolicy) throws Exception{
        String strPayCurrency = "";
        double dblChgAmount = 0,dblChgPremium = 0;
        for(int i=0; i<blEndorse.getBLPrpPitemKind().getSize();i++)
        {
            for(int j=0; j<blPolicy.getBLPrpCfee().getSize();j++)
            {
                if
                (
                    blPolicy.getBLPrpCfee().getArr(j).getCurrency().equals(
                            blEndorse.getBLPrpPitemKind().getArr(i).getCurrency()))
                {
                    strPayCurrency = blPolicy.getBLPrpCfee().getArr(j).getCurrency1();
                    dblChgAmount = Str.round(Double.parseDouble(blEndorse.getBLPrpPitemKind().getArr(i).getChgAmount())*Double.parseDouble(blPolicy.getBLPrpCfee().getArr(j).getExchangeRate1()),2);
                    dblChgPremium = Str.round(Double.parseDouble(blEndorse.getBLPrpPitemKind().getArr(i).getChgPremium())*Double.parseDouble(blPolicy.getBLPrpCfee().getArr(j).getExchangeRate1()),2);
                    blEndorse.getBLPrpPitemKind().getArr(i).setCurrency(strPayCurrency);
                    blEndorse.getBLPrpPitemKind().getArr(i).setChgAmount(""+dblChgAmount);
                    blEndorse.getBLPrpPitemKind().getArr(i).setChgPremium(""+dblChgPremium);
                }
            }
        }
    }

    /**
     * First balances endorsement item changes against the main row's change totals, the same way
     * setPolicyBalance does. It then stores each item's pre-endorsement values: the converted
     * policy item amount and premium minus the change.
     */
    public void setEndorseBalance(BLEndorse blEndorse,BLPolicy blPolicy) throws Exception{
        double dblAmount,dblPremium,dblChgAmount,dblChgPremium;
        dblAmount = 0;
        dblPremium = 0;
        dblChgAmount = 0;
        dblChgPremium = 0;
        int iLastMainKind = 0;
        for(int i=0;i<blEndorse.getBLPrpPitemKind().getSize();i++)
        {
            if(blEndorse.getBLPrpPitemKind().getArr(i).getCalculateFlag().equals("Y"))
            {
                dblChgAmount = dblChgAmount+Double.parseDouble(blEndorse.getBLPrpPitemKind().getArr(i).getChgAmount());
                iLastMainKind = i;
            }
            dblChgPremium = dblChgPremium+Double.parseDouble(blEndorse.getBLPrpPitemKind().getArr(i).getChgPremium());
        }
        // Balancing is skipped when both summed changes are exactly zero, so an endorsement with
        // no money change leaves its items as they are.
        if(dblChgAmount!=0||dblChgPremium!=0)
        {
            blEndorse.getBLPrpPitemKind().getArr(iLastMainKind).setChgAmount(""+(Double.parseDouble(blEndorse.getBLPrpPitemKind().getArr(iLastMainKind).getChgAmount())+Double.parseDouble(blEndorse.getBLPrpPmain().getArr(0).getChgAmount())-dblChgAmount));
            blEndorse.getBLPrpPitemKind().getArr(blEndorse.getBLPrpPitemKind().getSize()-1).setChgPremium(""+(Double.parseDouble(blEndorse.getBLPrpPitemKind().getArr(blEndorse.getBLPrpPitemKind().getSize()-1).getChgPremium())+Double.parseDouble(blEndorse.getBLPrpPmain().getArr(0).getChgPremium())-dblChgPremium));
        }
        for(int i=0;i<blEndorse.getBLPrpPitemKind().getSize();i++)
        {
            dblAmount = 0;
            dblPremium = 0;
            for(int j=0;j<blPolicy.getBLPrpCitemKind().getSize();j++)
            {
                // The last policy item with the same ItemKindNo wins; with no match the
                // pre-endorsement values are simply the negated changes. A policy amount of 5000
                // with a change of 1000 gives 4000.
                if(blEndorse.getBLPrpPitemKind().getArr(i).getItemKindNo().equals(blPolicy.getBLPrpCitemKind().getArr(j).getItemKindNo()))
                {
                    dblAmount = Double.parseDouble(blPolicy.getBLPrpCitemKind().getArr(j).getAmount());
                    dblPremium = Double.parseDouble(blPolicy.getBLPrpCitemKind().getArr(j).getPremium());
                }
            }
            dblAmount = dblAmount-Double.parseDouble(blEndorse.getBLPrpPitemKind().getArr(i).getChgAmount());
            dblPremium = dblPremium-Double.parseDouble(blEndorse.getBLPrpPitemKind().getArr(i).getChgPremium());
            blEndorse.getBLPrpPitemKind().getArr(i).setAmount(""+dblAmount);
            blEndorse.getBLPrpPitemKind().getArr(i).setPremium(""+dblPremium);
        }
    }

    /**
     * For risk code 1601 each item amount is replaced by the total LimitFee of limit rows whose
     * LimitNo equals the item's ItemKindNo and whose CalculateFlag is Y; items without such rows
     * get 0.
     */
    public void setAmountFor1601(BLPolicy blPolicy) throws Exception{
        double dblAmount;

        for(int i=0;i<blPolicy.getBLPrpCitemKind().getSize();i++)
        {
            dblAmount = 0;
            for(int j=0;j<blPolicy.getBLPrpClimit().getSize();j++)
            {
                if(blPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo().equals(blPolicy.getBLPrpClimit().getArr(j).getLimitNo()))
                {
                    if(blPolicy.getBLPrpClimit().getArr(j).getCalculateFlag().equals("Y"))
                        dblAmount = dblAmount+Double.parseDouble(blPolicy.getBLPrpClimit().getArr(j).getLimitFee());
                }
            }
            blPolicy.getBLPrpCitemKind().getArr(i).setAmount(""+dblAmount);
        }
    }

    /**
     * Endorsement counterpart of setAmountFor1601, summing ChgLimitFee into each endorsement
     * item's ChgAmount; unmatched items get 0.
     */
    public void setChgAmountFor1601(BLEndorse blEndorse) throws Exception{
        double dblChgAmount;

        for(int i=0;i<blEndorse.getBLPrpPitemKind().getSize();i++)
        {
            dblChgAmount = 0;
            for(int j=0;j<blEndorse.getBLPrpPlimit().getSize();j++)
            {
                if(blEndorse.getBLPrpPitemKind().getArr(i).getItemKindNo().equals(blEndorse.getBLPrpPlimit().getArr(j).getLimitNo()))
                {
                    if(blEndorse.getBLPrpPlimit().getArr(j).getCalculateFlag().equals("Y"))
                        dblChgAmount = dblChgAmount+Double.parseDouble(blEndorse.getBLPrpPlimit().getArr(j).getChgLimitFee());
                }
            }
            blEndorse.getBLPrpPitemKind().getArr(i).setChgAmount(""+dblChgAmount);
        }
    }

    /**
     * Appends a policy item kind with kind code 0000 and premium 0 for every limit row whose
     * LimitNo is 0 and CalculateFlag is Y, using the limit fee as amount and the main row's dates.
     */
    public void setCItemForLimit0(BLPolicy blPolicy) throws Exception{
        PrpCitemKindSchema prpCitemKindSchema;

        for(int i=0;i<blPolicy.getBLPrpClimit().getSize();i++)
        {
            if(blPolicy.getBLPrpClimit().getArr(i).getLimitNo().equals("0")&&blPolicy.getBLPrpClimit().getArr(i).getCalculateFlag().equals("Y"))
            {
                prpCitemKindSchema = new PrpCitemKindSchema();
                prpCitemKindSchema.setPolicyNo(blPolicy.getBLPrpClimit().getArr(i).getPolicyNo());
                prpCitemKindSchema.setRiskCode(blPolicy.getBLPrpClimit().getArr(i).getRiskCode());
                prpCitemKindSchema.setItemKindNo(blPolicy.getBLPrpClimit().getArr(i).getLimitNo());
                prpCitemKindSchema.setItemNo(blPolicy.getBLPrpClimit().getArr(i).getLimitNo());
                prpCitemKindSchema.setKindCode("0000");
                prpCitemKindSchema.setStartDate(blPolicy.getBLPrpCmain().getArr(0).getStartDate());
                prpCitemKindSchema.setEndDate(blPolicy.getBLPrpCmain().getArr(0).getEndDate());
                prpCitemKindSchema.setCalculateFlag(blPolicy.getBLPrpClimit().getArr(i).getCalculateFlag());
                prpCitemKindSchema.setCurrency(blPolicy.getBLPrpClimit().getArr(i).getCurrency());
                prpCitemKindSchema.setAmount(blPolicy.getBLPrpClimit().getArr(i).getLimitFee());
                prpCitemKindSchema.setPremium("0");
                blPolicy.getBLPrpCitemKind().setArr(prpCitemKindSchema);
            }
        }
    }

    /**
     * Endorsement counterpart: appends a 0000 kind item with zero premium change and the limit's
     * ChgLimitFee as ChgAmount for each qualifying limit row.
     */
    public void setPItemForLimit0(BLEndorse blEndorse) throws Exception{
        PrpPitemKindSchema prpPitemKindSchema;

        for(int i=0;i<blEndorse.getBLPrpPlimit().getSize();i++)
        {
            if(blEndorse.getBLPrpPlimit().getArr(i).getLimitNo().equals("0")&&blEndorse.getBLPrpPlimit().getArr(i).getCalculateFlag().equals("Y"))
            {
                prpPitemKindSchema = new PrpPitemKindSchema();
                prpPitemKindSchema.setEndorseNo(blEndorse.getBLPrpPlimit().getArr(i).getEndorseNo());
                prpPitemKindSchema.setPolicyNo(blEndorse.getBLPrpPlimit().getArr(i).getPolicyNo());
                prpPitemKindSchema.setRiskCode(blEndorse.getBLPrpPlimit().getArr(i).getRiskCode());
                prpPitemKindSchema.setItemKindNo(blEndorse.getBLPrpPlimit().getArr(i).getLimitNo());
                prpPitemKindSchema.setItemNo(blEndorse.getBLPrpPlimit().getArr(i).getLimitNo());
                prpPitemKindSchema.setKindCode("0000");
                prpPitemKindSchema.setStartDate(blEndorse.getBLPrpPmain().getArr(0).getStartDate());
                prpPitemKindSchema.setEndDate(blEndorse.getBLPrpPmain().getArr(0).getEndDate());
                prpPitemKindSchema.setCalculateFlag(blEndorse.getBLPrpPlimit().getArr(i).getCalculateFlag());
                prpPitemKindSchema.setCurrency(blEndorse.getBLPrpPlimit().getArr(i).getCurrency());
                prpPitemKindSchema.setAmount(blEndorse.getBLPrpPlimit().getArr(i).getLimitFee());
                prpPitemKindSchema.setPremium("0");
                prpPitemKindSchema.setChgAmount(blEndorse.getBLPrpPlimit().getArr(i).getChgLimitFee());
                prpPitemKindSchema.setChgPremium("0");
                blEndorse.getBLPrpPitemKind().setArr(prpPitemKindSchema);
            }
        }
    }
    public String iProportionFlag(String strPolicyNo) throws Exception{
        String strSQL = "",iFlag = "";
        BLStatCcoins blStatCcoins = new BLStatCcoins();
        strSQL = "1=1 AND ChiefFlag='1' AND MainPolicyNo = '"+strPolicyNo+"'";
        iFlag = "00";
        // The result is the second character of "00", so this returns "0" for any policy number;
        // callers that test for "1" take their other branch.
        iFlag = iFlag.substring(1);
        return iFlag;
    }

    /**
     * Recomputes benchmark premium changes for one policy within the caller's transaction.
     * Statements run in array order and empty or null entries, such as the unused fourth slot, are
     * skipped.
     */
    public void updateBenchMark(DbPool dbpool,String strPolicyNo) throws Exception, SQLException
    {
    	String strSQL[]= new String[4];
       	//计算本次与上一次批改之间基准保费的变化量
       	strSQL[0] =" update statcitemkind set chgbenchmarkpremium=benchmarkpremium-"+
       	"decode(certitype,'P',0,"+
       			    " decode((select a.benchmarkpremium from statcitemkind a,statcmain b where a.certino=b.certino and a.policyno=statcitemkind.policyno "+
                    " and a.itemkindno=statcitemkind.itemkindno and b.endorsetimes=(select endorsetimes-1 from statcmain "+
                    " where certino=statcitemkind.certino)),null,0,"+
                    " (select a.benchmarkpremium from statcitemkind a,statcmain b where a.certino=b.certino and a.policyno=statcitemkind.policyno "+
                    " and a.itemkindno=statcitemkind.itemkindno and b.endorsetimes=(select endorsetimes-1 from statcmain where certino=statcitemkind.certino) "+
                    ")))"+
                    " where chgbenchmarkpremium is null and statcitemkind.policyno='"+strPolicyNo+"'";
       	//汇总险别的基准保费变化量到主表
       	strSQL[1]="update statcmain set chgbenchmarkpremium=(select sum(chgbenchmarkpremium) "+
		" from statcitemkind where certino=statcmain.certino) where policyno='"+strPolicyNo+"'";
       	//险种代码以05开头的险别代码BM改为B
       	strSQL[2]="update statcitemkind set kindcode='B' where substr(riskcode,0,2)='05' and kindcode='BM' ";
       	
    	 // Order matters: the first statement fills item deltas, which the second sums into
    	 // statcmain. Only rows whose chgbenchmarkpremium is still null are filled, so a rerun
    	 // keeps earlier deltas. P rows get their full benchmark; other rows subtract the same
    	 // item on the record one endorsement earlier, e.g. 1000 - 800 = 200, or 0 when none
    	 // exists. The third statement has no policy filter; Oracle reads substr start 0 as 1.
    	 for(int i=0;i<strSQL.length;i++)
         {
         	if((strSQL[i]!=null)&&(!(strSQL[i].equals(""))))
         	{
         		
                dbpool.update(strSQL[i]);
         	}
         }
    }    
    
}
