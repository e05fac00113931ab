/*
 * Holds the policy's seven groups of CP rows (main covernote, customer, risk kind, risk item,
 * project, cost, agreement) and moves them between memory and the DDCCDATASOURCE database. Callers
 * fill the groups by reading them for a policy number, by copying them field by field from the C
 * groups of a BLPolicyCovernote, or through the setters. PolicyCal then rewrites the total amount,
 * total premium and currency on the first main row. Every save path first calls cancel with the
 * policy number of that first main row and then writes the groups that hold rows. The cancel step
 * works on new local instances, so the rows held in the fields survive it.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCPagreementSchema;
import com.sylarix.prpall.schema.PrpCPcostSchema;
import com.sylarix.prpall.schema.PrpCPcustomerSchema;
import com.sylarix.prpall.schema.PrpCPmainCovernoteSchema;
import com.sylarix.prpall.schema.PrpCPprojectSchema;
import com.sylarix.prpall.schema.PrpCPriskItemSchema;
import com.sylarix.prpall.schema.PrpCPriskKindSchema;
import com.sylarix.prpall.schema.PrpCagreementSchema;
import com.sylarix.prpall.schema.PrpCcostSchema;
import com.sylarix.prpall.schema.PrpCcustomerSchema;
import com.sylarix.prpall.schema.PrpCmainCovernoteSchema;
import com.sylarix.prpall.schema.PrpCprojectSchema;
import com.sylarix.prpall.schema.PrpCriskItemSchema;
import com.sylarix.prpall.schema.PrpCriskKindSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

/**
 * Every path into the database uses the policy number of the first main row. That row must be
 * present before save, save(DbPool) or saveForEndor is called.
 */
public class BLCPolicyCovernote implements java.lang.Cloneable{

    /**
     * Only saveForEndor sets this field, to true, and nothing in this class resets it.
     */
    private boolean saveForEndorFlag = false; // 批改保存模式标志
    /**
     * Each group starts as a new instance. Every method here reads these fields through the
     * getters or directly, so a group replaced by a setter is the one that later gets saved or
     * recalculated.
     */
    private BLPrpCPmainCovernote blPrpCPmainCovernote = new BLPrpCPmainCovernote();
    private BLPrpCPcustomer blPrpCPcustomer = new BLPrpCPcustomer();
    private BLPrpCPproject blPrpCPproject = new BLPrpCPproject();
    private BLPrpCPcost blPrpCPcost = new BLPrpCPcost();
    private BLPrpCPriskKind blPrpCPriskKind = new BLPrpCPriskKind();
    private BLPrpCPriskItem blPrpCPriskItem = new BLPrpCPriskItem();
    private BLPrpCPagreement blPrpCPagreement = new BLPrpCPagreement();

    /**
     * Returns the live group rather than a copy, so edits made through it change what save writes
     * and what PolicyCal reads.
     */
    public BLPrpCPmainCovernote getBLPrpCPmainCovernote() {
        return blPrpCPmainCovernote;
    }

    public BLPrpCPcustomer getBLPrpCPcustomer() {
        return blPrpCPcustomer;
    }


    public BLPrpCPriskKind getBLPrpCPriskKind() {
        return blPrpCPriskKind;
    }

    public BLPrpCPriskItem getBLPrpCPriskItem() {
        return blPrpCPriskItem;
    }

    public BLPrpCPproject getBLPrpCPproject() {
        return blPrpCPproject;
    }

    public BLPrpCPcost getBLPrpCPcost() {
        return blPrpCPcost;
    }

    public BLPrpCPagreement getBLPrpCPagreement() {
        return blPrpCPagreement;
    }

    /**
     * Replaces the whole group. The next save deletes the stored rows for the policy number of
     * this group's first row, not for the row held before.
     */
    public void setBLPrpCPmainCovernote(BLPrpCPmainCovernote iBLPrpCPmainCovernote) {
        this.blPrpCPmainCovernote = iBLPrpCPmainCovernote;
    }

    public void setBLPrpCPcustomer(BLPrpCPcustomer iBLPrpCPcustomer) {
        this.blPrpCPcustomer = iBLPrpCPcustomer;
    }

    public void setBLPrpCPriskItem(BLPrpCPriskItem iBLPrpCPriskItem) {
        this.blPrpCPriskItem = iBLPrpCPriskItem;
    }

    public void setBLPrpCPriskKind(BLPrpCPriskKind iBLPrpCPriskKind) {
        this.blPrpCPriskKind = iBLPrpCPriskKind;
    }

    public void setBLPrpCPcost(BLPrpCPcost iBLPrpCPcost) {
        this.blPrpCPcost = iBLPrpCPcost;
    }

    public void setBLPrpCPproject(BLPrpCPproject iBLPrpCPproject) {
        this.blPrpCPproject = iBLPrpCPproject;
    }

    public void setBLPrpCPagreement(BLPrpCPagreement iBLPrpCPagreement) {
        this.blPrpCPagreement = iBLPrpCPagreement;
    }

    /**
     * Delegates with iLocal set to false, so it opens and commits its own transaction.
     */
    public void save(String iFlag) throws UserException ,Exception{
        save(iFlag,false);
    }
    /**
     * Deletes all stored CP rows for the policy, then writes all seven collections in one
     * transaction. Any error is rethrown after rolling back. iFlag must be non-null because it is
     * trimmed.
     */
    public void save(String iFlag,boolean iLocal) throws UserException,Exception{
        // Taken before any size check, so the main group must already hold a row. This number keys
        // the delete of every stored group.
        String strpolicyno = blPrpCPmainCovernote.getArr(0).getPolicyNo();
        iFlag=iFlag.trim();

        // The pool is opened before the try. A failure to open propagates without rollback and
        // without reaching the finally close.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            // Option "Y" also deletes the stored main row. The main row is therefore inserted
            // again by save below, not updated as in saveForEndor.
            cancel(dbpool, strpolicyno,"Y");
            // An empty group is skipped. Its rows were still deleted by the cancel above, so after
            // commit that table holds no rows for the policy.
            if (blPrpCPmainCovernote.getSize()> 0) {
                blPrpCPmainCovernote.save(dbpool);
            }
            if (blPrpCPcustomer.getSize()> 0) {
                blPrpCPcustomer.save(dbpool);
            }
            if (blPrpCPriskKind.getSize()> 0) {
                blPrpCPriskKind.save(dbpool);
            }

                if (blPrpCPriskItem.getSize()> 0) {
                    blPrpCPriskItem.save(dbpool);
                }

               if (blPrpCPproject.getSize()> 0) {
                blPrpCPproject.save(dbpool);
               }
               if (blPrpCPcost.getSize()> 0) {
                blPrpCPcost.save(dbpool);
               }
               if (blPrpCPagreement.getSize()> 0) {
                blPrpCPagreement.save(dbpool);
               }
                // Commits only after the delete and every write have succeeded, so the delete and
                // the inserts become visible together.
                dbpool.commitTransaction();
        }
        catch (Exception e) {
                e.printStackTrace();
            // Rolling back also undoes the cancel, so a failed write leaves the previously stored
            // rows in place.
            dbpool.rollbackTransaction();
            throw e;
        }
        finally{
            dbpool.close();
        }


    }

    /**
     * Same delete-and-rewrite as the transactional save, writing all seven collections. It
     * runs on the caller's pool, so the caller owns the transaction, the commit and the close.
     */
    public void save(DbPool dbpool) throws UserException,Exception {
        // Same precondition as the transactional save: the first main row must exist and supplies
        // the policy number for the delete.
        String strpolicyno = blPrpCPmainCovernote.getArr(0).getPolicyNo();
        // This delete and the inserts below share the caller's transaction. A failure part way
        // leaves whatever the caller decides to commit or roll back.
        cancel(dbpool, strpolicyno,"Y");
        if (blPrpCPmainCovernote.getSize()> 0) {
            blPrpCPmainCovernote.save(dbpool);
        }
        if (blPrpCPcustomer.getSize()> 0) {
            blPrpCPcustomer.save(dbpool);
        }
        if (blPrpCPriskKind.getSize()> 0) {
            blPrpCPriskKind.save(dbpool);
        }

       if (blPrpCPriskItem.getSize()> 0) {
           blPrpCPriskItem.save(dbpool);
       }

       // Cost is written before project here, while the transactional save writes project first.
       // Both paths write the same set of groups.
       if (blPrpCPcost.getSize()> 0) {
        blPrpCPcost.save(dbpool);
       }
        if (blPrpCPproject.getSize()> 0) {
            blPrpCPproject.save(dbpool);
        }
        if (blPrpCPagreement.getSize()> 0) {
             blPrpCPagreement.save(dbpool);
           }
    }

    /**
     * Opens its own pool only for reading. A failure is rethrown after the pool is closed.
     */
    public void getData(String iPolicyNo) throws UserException,Exception {
        // No transaction is begun because this path only reads.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            getData(dbpool, iPolicyNo);
        }
        catch (Exception e) {
            dbpool.close();
            throw e;
        }
        finally{
            dbpool.close();
        }
    }

    /**
     * Fills all seven groups for one policy number on the given pool, with no transaction handling
     * of its own. The first failing group stops the rest from loading.
     */
    public void getData(DbPool dbpool, String iPolicyNo) throws UserException,Exception {
        blPrpCPcost.getData(dbpool, iPolicyNo);
        blPrpCPriskItem.getData(dbpool, iPolicyNo);
        blPrpCPmainCovernote.getData(dbpool, iPolicyNo);
        blPrpCPcustomer.getData(dbpool, iPolicyNo);
        blPrpCPriskKind.getData(dbpool, iPolicyNo);
        blPrpCPagreement.getData(dbpool, iPolicyNo);
        blPrpCPproject.getData(dbpool, iPolicyNo);
    }

    /**
     * Builds fresh local groups that shadow the fields, so the delete runs by policy number only
     * and leaves the in-memory rows in the fields untouched. The save methods rely on this to
     * write those rows right after the delete. strOption must be non-null. Only the exact,
     * case-sensitive "Y" also deletes the main row.
     */
    public void cancel(DbPool dbpool, String iPolicyNo, String strOption) throws UserException, Exception {
        BLPrpCPmainCovernote blPrpCPmainCovernote = new BLPrpCPmainCovernote();
        BLPrpCPriskItem blPrpCPriskItem = new BLPrpCPriskItem();
        BLPrpCPproject blPrpCPproject = new BLPrpCPproject();
        BLPrpCPcost blPrpCPcost = new BLPrpCPcost();
        BLPrpCPriskKind blPrpCPriskKind = new BLPrpCPriskKind();
        BLPrpCPcustomer blPrpCPcustomer = new BLPrpCPcustomer();
        BLPrpCPagreement blPrpCPagreement = new BLPrpCPagreement();
        
        // The six detail groups are removed before the main row, so the main row is always deleted
        // last when it is deleted at all.
        blPrpCPagreement.cancel(dbpool, iPolicyNo);
        blPrpCPcustomer.cancel(dbpool, iPolicyNo);
        blPrpCPriskKind.cancel(dbpool, iPolicyNo);
        blPrpCPriskItem.cancel(dbpool, iPolicyNo);
        blPrpCPproject.cancel(dbpool, iPolicyNo);
        blPrpCPcost.cancel(dbpool, iPolicyNo);
        // 主表仅在选项为 "Y" 时删除
        if (strOption.equals("Y"))
            blPrpCPmainCovernote.cancel(dbpool, iPolicyNo);
    }

    /**
     * Deletes every row of the policy, including the main row, in its own transaction. It
     * rethrows the error after rolling back.
     */
    public void cancel(String iPolicyNo) throws Exception {
    	 // Wraps the full delete, main row included, in a transaction on a pool opened here. The
    	 // pool is opened before the try, so an open failure skips the rollback.
    	 DbPool dbpool = new DbPool();
         dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
         try {
             dbpool.beginTransaction();
             // "Y" is passed, so the main row goes too, unlike the "N" used by saveForEndor.
             cancel(dbpool,iPolicyNo,"Y"); 
             dbpool.commitTransaction();
             dbpool.close();
         }
         catch (Exception ex) {
             dbpool.rollbackTransaction();
             dbpool.close();
             throw ex;                                     

         }
         finally{
     			dbpool.close();
     	}
                
    }

    /**
     * 批改保存：保留主表并更新，其余明细删除后重新保存
     * @param dbpool
     * @throws UserException
     * @throws java.lang.Exception
     */
    public void saveForEndor(DbPool dbpool) throws UserException, Exception {
        // The first main row supplies the policy number, as in save. Transaction, commit and close
        // belong to the caller of this method.
        String strpolicyno = blPrpCPmainCovernote.getArr(0).getPolicyNo();
        // Set before the delete runs, so the flag stays true even if the delete or a later write
        // throws.
        saveForEndorFlag = true ;
        // "N" keeps the stored main row so that it can be updated below. All six detail groups are
        // still deleted here.
        cancel(dbpool, strpolicyno,"N");

        if (blPrpCPmainCovernote.getSize() > 0) {
            // Updates rather than inserts, because the main row survived the "N" cancel above.
            blPrpCPmainCovernote.update(dbpool);
        }

       // Only risk items, projects and costs are written back in this method. The customer, risk
       // kind and agreement rows removed by the cancel above are not rewritten here.
       if (blPrpCPriskItem.getSize()> 0) {
           blPrpCPriskItem.save(dbpool);
       }

       if (blPrpCPproject.getSize()> 0) {
        blPrpCPproject.save(dbpool);
       }

       if (blPrpCPcost.getSize()> 0) {
        blPrpCPcost.save(dbpool);
       }



    }


/**
	 * 计算保费
	 * @throws UserException
	 * @throws java.lang.Exception
	 * @return
	 */
	public BLCPolicyCovernote PolicyCal() throws UserException,  Exception {
		// Walks every risk item and accumulates amount and premium into the first main row, then
		// returns this object. Example with one cost row: item A has flag "Y", amount "1000" and
		// premium "50"; item B has flag "N", amount "500" and premium "20". The result is
		// sumItemAmount 1000.0 and sumItemPremium 70.0.
		double sumAmount =0;
		double sumItemAmount = 0;
		double sumItemPremium = 0;
		PrpCPriskItemSchema prpCitemKindSchema = new PrpCPriskItemSchema();
		PrpCPmainCovernoteSchema prpCmainSchema = new PrpCPmainCovernoteSchema();
		com.sylarix.prpall.pubfun.PubTools mytools = new com.sylarix.prpall.pubfun.PubTools();
		// This is the live first main row, so the setters further down change it in place.
		prpCmainSchema = getBLPrpCPmainCovernote().getArr(0);
		// 多币种时按人民币汇总
		boolean iFlag = false;
		// More than one cost row is taken to mean several currencies. Every item is then converted
		// to CNY before summing.
		if (getBLPrpCPcost().getSize() > 1){
			iFlag = true;
		}
    for (int i = 0; i < getBLPrpCPriskItem().getSize(); i++) {
      // Reset for each item, so an item whose flag is not "Y" adds 0 to the amount total while its
      // premium is still added.
      sumAmount = 0;
      prpCitemKindSchema = getBLPrpCPriskItem().getArr(i);
      // CalculateFlag must be non-null. Only the exact "Y" lets the item's amount count.
      if (prpCitemKindSchema.getCalculateFlag().equals("Y")){
				// The amount string goes through ChgData.chgStrZero before Double.parseDouble. A
				// value that still does not parse throws NumberFormatException and ends the
				// calculation.
				sumAmount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()));
    	}
			if (iFlag){
				// The rate is looked up from the item's currency to "CNY" as of the start date of
				// the first main row. Example: amount 1000 at a rate of 0.9 adds 900 to the total,
				// and the premium below is scaled by the same rate.
				sumItemAmount = sumItemAmount + sumAmount * PubTools.getExchangeRate(prpCitemKindSchema.getCurrency(),"CNY",getBLPrpCPmainCovernote().getArr(0).getStartDate());
				sumItemPremium = sumItemPremium + Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium()))
						*PubTools.getExchangeRate(prpCitemKindSchema.getCurrency(),"CNY",getBLPrpCPmainCovernote().getArr(0).getStartDate());
			}
			else{
				sumItemAmount = sumItemAmount + sumAmount;
				sumItemPremium = sumItemPremium + Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium()));
			}

    }
        // With several currencies the totals are in CNY. Otherwise the main row takes the currency
        // of the last item processed. With no items it takes the currency of a newly constructed
        // schema.
        if (iFlag) {
            prpCmainSchema.setCurrency("CNY");
        } else {
            prpCmainSchema.setCurrency(prpCitemKindSchema.getCurrency());
        }
        // String.valueOf on a double always carries a decimal part: 1000 is stored as "1000.0" and
        // 70 as "70.0".
        prpCmainSchema.setSumAmount(String.valueOf(sumItemAmount));
        prpCmainSchema.setSumPremium(String.valueOf(sumItemPremium));
        // The row at index 0 is removed and the same modified schema object is set back through
        // setArr.
        getBLPrpCPmainCovernote().remove(0);
        getBLPrpCPmainCovernote().setArr(prpCmainSchema);
        // Returns this object so that the call can be chained.
        return this;
    }

   public void calculate() {
    }

    /**
     * super.clone copies the field references, so the clone shares the same seven group objects
     * with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * 查询主表、标的和费用信息
     * @param iPolicyNo String
     * @throws UserException
     * @throws Exception
     */
    public void getDataNew(String iPolicyNo) throws UserException,Exception {
        // Opens its own pool for reading only, like getData(String). It loads just three of the
        // seven groups.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
        	getDataNew(dbpool, iPolicyNo);
        }
        catch (Exception e) {
            dbpool.close();
            throw e;
        }
        finally{
            dbpool.close();
        }
    }
    /**
     * 查询主表、标的和费用信息
     * @param dbpool DbPool
     * @param iPolicyNo String
     * @throws UserException
     * @throws Exception
     */
    public void getDataNew(DbPool dbpool, String iPolicyNo) throws UserException,Exception {
        // Only the main, risk item and cost groups are read. Customer, risk kind, agreement and
        // project keep whatever they held before.
        blPrpCPmainCovernote.getData(dbpool, iPolicyNo);
        blPrpCPriskItem.getData(dbpool, iPolicyNo);
        blPrpCPcost.getData(dbpool, iPolicyNo);
    }

    /**
     * 将C表数据转存到CP表中
     * @param blPolicy BLPolicyCovernote
     * @throws UserException
     * @throws Exception
     */
    public void evaluateFromCToCP(BLPolicyCovernote blPolicy) throws
        UserException, Exception {
    	// Copies each C group of blPolicy into the matching CP group. The main group comes first,
    	// so its first row is in place before anything reads it. No group is cleared first; new
    	// rows are added through setArr next to any already held.
    	generatePrpCPmainCovernote(blPolicy);
        generatePrpCPcustomer(blPolicy);
        generatePrpCPriskKind(blPolicy);
        generatePrpCPriskItem(blPolicy);
        generatePrpCPcost(blPolicy);
        generatePrpCPproject(blPolicy);
        generatePrpCPagreement(blPolicy);
    }

    private void generatePrpCPagreement(BLPolicyCovernote blPolicy) throws
        UserException, Exception {
        int i = 0;
        PrpCPagreementSchema prpCPagreementSchema = null;
        PrpCagreementSchema prpCagreementSchema = null;
        // Each C agreement row becomes a new CP schema carrying eight fields. Any field not listed
        // keeps the default of a newly constructed schema.
        for (i = 0; i < blPolicy.getBLPrpCagreement().getSize(); i++) {
            prpCagreementSchema = blPolicy.getBLPrpCagreement().getArr(i);
            prpCPagreementSchema = new PrpCPagreementSchema();
            prpCPagreementSchema.setPolicyNo(prpCagreementSchema.getPolicyNo());
            prpCPagreementSchema.setRiskCode(prpCagreementSchema.getRiskCode());
            prpCPagreementSchema.setSerialNo(prpCagreementSchema.getSerialNo());
            prpCPagreementSchema.setLineNo(prpCagreementSchema.getLineNo());
            prpCPagreementSchema.setClauseCode(prpCagreementSchema.getClauseCode());
            prpCPagreementSchema.setClauses(prpCagreementSchema.getClauses());
            prpCPagreementSchema.setTitleFlag(prpCagreementSchema.getTitleFlag());
            prpCPagreementSchema.setFlag(prpCagreementSchema.getFlag());

            // Adds the built row to this object's agreement group, which save later writes.
            this.getBLPrpCPagreement().setArr(prpCPagreementSchema);
        }

    }

    /**
     * BLPrpCPcost数据转入
     * @param blPolicy BLPolicyCovernote
     * @throws UserException
     * @throws Exception
     */

    private void generatePrpCPcost(BLPolicyCovernote blPolicy) throws
        UserException, Exception {
        int i = 0;
        PrpCPcostSchema prpCPfeeSchema = null;
        PrpCcostSchema prpCcostSchema = null;
        // Copies the base currency, amount and premium plus the two groups of alternative
        // currency, exchange rate, amount and premium unchanged. No conversion is done here. The
        // number of rows copied decides whether PolicyCal treats the policy as multi-currency.
        for (i = 0; i < blPolicy.getBLPrpCcost().getSize(); i++) {
            prpCcostSchema = blPolicy.getBLPrpCcost().getArr(i);
            prpCPfeeSchema = new PrpCPcostSchema();
            prpCPfeeSchema.setPolicyNo(prpCcostSchema.getPolicyNo());
            prpCPfeeSchema.setRiskCode(prpCcostSchema.getRiskCode());
            prpCPfeeSchema.setCurrency(prpCcostSchema.getCurrency());
            prpCPfeeSchema.setAmount(prpCcostSchema.getAmount());
            prpCPfeeSchema.setPremium(prpCcostSchema.getPremium());
            prpCPfeeSchema.setFlag(prpCcostSchema.getFlag());
            prpCPfeeSchema.setCurrency1(prpCcostSchema.getCurrency1());

            prpCPfeeSchema.setExchangeRate1(prpCcostSchema.getExchangeRate1());
            prpCPfeeSchema.setAmount1(prpCcostSchema.getAmount1());
            prpCPfeeSchema.setPremium1(prpCcostSchema.getPremium1());

            prpCPfeeSchema.setCurrency2(prpCcostSchema.getCurrency2());

            prpCPfeeSchema.setExchangeRate2(prpCcostSchema.getExchangeRate2());
            prpCPfeeSchema.setAmount2(prpCcostSchema.getAmount2());
            prpCPfeeSchema.setPremium2(prpCcostSchema.getPremium2());

            this.getBLPrpCPcost().setArr(prpCPfeeSchema);

        }

    }
    /**
     * BLPrpCPcustomer 数据转入
     * @param blPolicy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPcustomer(BLPolicyCovernote blPolicy) throws
        UserException, Exception {
        int i = 0;
        PrpCPcustomerSchema prpCPcustomerSchema = null;
        PrpCcustomerSchema prpCcustomerSchema = null;
        // Each C customer row becomes a new CP customer row with identity, contact, bank and
        // benefit fields copied as they are. Fields not listed keep the defaults of a new schema.
        for (i = 0; i < blPolicy.getBLPrpCcustomer().getSize(); i++) {
            prpCcustomerSchema = blPolicy.getBLPrpCcustomer().getArr(i);
            prpCPcustomerSchema = new PrpCPcustomerSchema();
            prpCPcustomerSchema.setPolicyNo(prpCcustomerSchema.getPolicyNo());
            prpCPcustomerSchema.setRiskCode(prpCcustomerSchema.getRiskCode());
            prpCPcustomerSchema.setSerialNo(prpCcustomerSchema.getSerialNo());
            prpCPcustomerSchema.setLanguage(prpCcustomerSchema.getLanguage());
            prpCPcustomerSchema.setInsuredType(prpCcustomerSchema.getInsuredType());
            prpCPcustomerSchema.setInsuredCode(prpCcustomerSchema.getInsuredCode());
            prpCPcustomerSchema.setInsuredName(prpCcustomerSchema.getInsuredName());
            prpCPcustomerSchema.setInsuredAddress(prpCcustomerSchema.getInsuredAddress());
            prpCPcustomerSchema.setInsuredNature(prpCcustomerSchema.getInsuredNature());
            prpCPcustomerSchema.setInsuredFlag(prpCcustomerSchema.getInsuredFlag());
            prpCPcustomerSchema.setInsuredIdentity(prpCcustomerSchema.getInsuredIdentity());
            prpCPcustomerSchema.setRelateSerialNo(prpCcustomerSchema.getRelateSerialNo());
            prpCPcustomerSchema.setIdentifyType(prpCcustomerSchema.getIdentifyType());
            prpCPcustomerSchema.setIdentifyNumber(prpCcustomerSchema.getIdentifyNumber());
            prpCPcustomerSchema.setCreditLevel(prpCcustomerSchema.getCreditLevel());
            prpCPcustomerSchema.setPossessNature(prpCcustomerSchema.getPossessNature());
            prpCPcustomerSchema.setBusinessSource(prpCcustomerSchema.getBusinessSource());
            prpCPcustomerSchema.setBusinessSort(prpCcustomerSchema.getBusinessSort());
            prpCPcustomerSchema.setOccupationCode(prpCcustomerSchema.getOccupationCode());
            prpCPcustomerSchema.setEducationCode(prpCcustomerSchema.getEducationCode());
            prpCPcustomerSchema.setBank(prpCcustomerSchema.getBank());
            prpCPcustomerSchema.setAccountName(prpCcustomerSchema.getAccountName());
            prpCPcustomerSchema.setAccount(prpCcustomerSchema.getAccount());
            prpCPcustomerSchema.setLinkerName(prpCcustomerSchema.getLinkerName());
            prpCPcustomerSchema.setPostAddress(prpCcustomerSchema.getPostAddress());
            prpCPcustomerSchema.setPostCode(prpCcustomerSchema.getPostCode());
            prpCPcustomerSchema.setPhoneNumber(prpCcustomerSchema.getPhoneNumber());
            prpCPcustomerSchema.setMobile(prpCcustomerSchema.getMobile());
            prpCPcustomerSchema.setEmail(prpCcustomerSchema.getEmail());
            prpCPcustomerSchema.setBenefitRate(prpCcustomerSchema.getBenefitRate());
            prpCPcustomerSchema.setBenefitFlag(prpCcustomerSchema.getBenefitFlag());
            prpCPcustomerSchema.setFlag(prpCcustomerSchema.getFlag());

            this.getBLPrpCPcustomer().setArr(prpCPcustomerSchema);
        }

    }
    /**
     * BLPrpCPriskItem 数据转入
     * @param blPolicy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPriskItem(BLPolicyCovernote blPolicy) throws
        UserException, Exception {
        int i = 0;
        PrpCPriskItemSchema prpCPriskItemSchema = null;
        PrpCriskItemSchema prpCriskItemSchema = null;
        // Among the copied fields are CalculateFlag, Currency, Amount and Premium, the four values
        // PolicyCal reads for each item. The copy therefore fixes what the recalculation will sum.
        for (i = 0; i < blPolicy.getBLPrpCriskItem().getSize(); i++) {
            prpCriskItemSchema = blPolicy.getBLPrpCriskItem().getArr(i);
            prpCPriskItemSchema = new PrpCPriskItemSchema();
            prpCPriskItemSchema.setPolicyNo(prpCriskItemSchema.getPolicyNo());
            prpCPriskItemSchema.setRiskCode(prpCriskItemSchema.getRiskCode());
            prpCPriskItemSchema.setItemKindNo(prpCriskItemSchema.getItemKindNo());
            prpCPriskItemSchema.setFamilyNo(prpCriskItemSchema.getFamilyNo());
            prpCPriskItemSchema.setFamilyName(prpCriskItemSchema.getFamilyName());
            prpCPriskItemSchema.setRationType(prpCriskItemSchema.getRationType());
            prpCPriskItemSchema.setKindCode(prpCriskItemSchema.getKindCode());
            prpCPriskItemSchema.setKindName(prpCriskItemSchema.getKindName());
            prpCPriskItemSchema.setItemNo(prpCriskItemSchema.getItemNo());
            prpCPriskItemSchema.setItemCode(prpCriskItemSchema.getItemCode());
            prpCPriskItemSchema.setItemDetailName(prpCriskItemSchema.getItemDetailName());
            prpCPriskItemSchema.setModeCode(prpCriskItemSchema.getModeCode());
            prpCPriskItemSchema.setModeName(prpCriskItemSchema.getModeName());
            prpCPriskItemSchema.setStartDate(prpCriskItemSchema.getStartDate());
            prpCPriskItemSchema.setStartHour(prpCriskItemSchema.getStartHour());
            prpCPriskItemSchema.setEndDate(prpCriskItemSchema.getEndDate());
            prpCPriskItemSchema.setEndHour(prpCriskItemSchema.getEndHour());
            prpCPriskItemSchema.setModel(prpCriskItemSchema.getModel());
            prpCPriskItemSchema.setBuyDate(prpCriskItemSchema.getBuyDate());
            prpCPriskItemSchema.setAddressNo(prpCriskItemSchema.getAddressNo());
            prpCPriskItemSchema.setCalculateFlag(prpCriskItemSchema.getCalculateFlag());
            prpCPriskItemSchema.setCurrency(prpCriskItemSchema.getCurrency());
            prpCPriskItemSchema.setUnitAmount(prpCriskItemSchema.getUnitAmount());
            prpCPriskItemSchema.setQuantity(prpCriskItemSchema.getQuantity());
            prpCPriskItemSchema.setUnit(prpCriskItemSchema.getUnit());
            prpCPriskItemSchema.setValue(prpCriskItemSchema.getValue());
            prpCPriskItemSchema.setAmount(prpCriskItemSchema.getAmount());
            prpCPriskItemSchema.setRatePeriod(prpCriskItemSchema.getRatePeriod());
            prpCPriskItemSchema.setRate(prpCriskItemSchema.getRate());
            prpCPriskItemSchema.setShortRateFlag(prpCriskItemSchema.getShortRateFlag());
            prpCPriskItemSchema.setShortRate(prpCriskItemSchema.getShortRate());
            prpCPriskItemSchema.setBasePremium(prpCriskItemSchema.getBasePremium());
            prpCPriskItemSchema.setBenchMarkPremium(prpCriskItemSchema.getBenchMarkPremium());
            prpCPriskItemSchema.setDiscount(prpCriskItemSchema.getDiscount());
            prpCPriskItemSchema.setAdjustRate(prpCriskItemSchema.getAdjustRate());
            prpCPriskItemSchema.setPremium(prpCriskItemSchema.getPremium());
            prpCPriskItemSchema.setDeductibleRate(prpCriskItemSchema.getDeductibleRate());
            prpCPriskItemSchema.setDeductible(prpCriskItemSchema.getDeductible());
            prpCPriskItemSchema.setFlag(prpCriskItemSchema.getFlag());

            this.getBLPrpCPriskItem().setArr(prpCPriskItemSchema);
        }
    }

    /**
     * BLPrpCPriskKind 数据转入
     * @param blPolicy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPriskKind(BLPolicyCovernote blPolicy) throws
        UserException, Exception {
        int i = 0;
        PrpCPriskKindSchema prpCPriskKindSchema = null;
        PrpCriskKindSchema prpCriskKindSchema = null;
        // Each C risk kind row is copied field by field into a new CP risk kind row and added to
        // this object's group.
        for (i = 0; i < blPolicy.getBLPrpCriskKind().getSize(); i++) {
            prpCriskKindSchema = blPolicy.getBLPrpCriskKind().getArr(i);
            prpCPriskKindSchema = new PrpCPriskKindSchema();
            prpCPriskKindSchema.setPolicyNo(prpCriskKindSchema.getPolicyNo());
            prpCPriskKindSchema.setClassCode(prpCriskKindSchema.getClassCode());
            prpCPriskKindSchema.setSubRiskCode(prpCriskKindSchema.getSubRiskCode());
            prpCPriskKindSchema.setCurrency(prpCriskKindSchema.getCurrency());
            prpCPriskKindSchema.setAmount(prpCriskKindSchema.getAmount());
            prpCPriskKindSchema.setDiscount(prpCriskKindSchema.getDiscount());
            prpCPriskKindSchema.setRate(prpCriskKindSchema.getRate());
            prpCPriskKindSchema.setPremium(prpCriskKindSchema.getPremium());
            prpCPriskKindSchema.setDeductibleRate(prpCriskKindSchema.getDeductibleRate());
            prpCPriskKindSchema.setDeductible(prpCriskKindSchema.getDeductible());
            prpCPriskKindSchema.setDisRate(prpCriskKindSchema.getDisRate());
            prpCPriskKindSchema.setBalanceAmount(prpCriskKindSchema.getBalanceAmount());
            prpCPriskKindSchema.setBalancePremium(prpCriskKindSchema.getBalancePremium());
            prpCPriskKindSchema.setItemDesc(prpCriskKindSchema.getItemDesc());
            prpCPriskKindSchema.setRemark(prpCriskKindSchema.getRemark());
            prpCPriskKindSchema.setFlag(prpCriskKindSchema.getFlag());

            this.getBLPrpCPriskKind().setArr(prpCPriskKindSchema);
        }
    }

    /**
     * BLPrpCPmainCovernote 数据转入
     * @param blPolicy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPmainCovernote(BLPolicyCovernote blPolicy) throws
        UserException, Exception {

        int i = 0;
        PrpCPmainCovernoteSchema prpCPmainCovernoteSchema = null;
        PrpCmainCovernoteSchema prpCmainCovernoteSchema = null;
        // Currency and StartDate copied here are read later by PolicyCal. SumAmount and SumPremium
        // are copied as they are and are overwritten when PolicyCal runs.
        for (i = 0; i < blPolicy.getBLPrpCmainCovernote().getSize(); i++) {
            prpCmainCovernoteSchema = blPolicy.getBLPrpCmainCovernote().getArr(i);
            prpCPmainCovernoteSchema = new PrpCPmainCovernoteSchema();
            prpCPmainCovernoteSchema.setPolicyNo(prpCmainCovernoteSchema.getPolicyNo());
            prpCPmainCovernoteSchema.setClassCode(prpCmainCovernoteSchema.getClassCode());
            prpCPmainCovernoteSchema.setRiskCode(prpCmainCovernoteSchema.getRiskCode());
            prpCPmainCovernoteSchema.setProposalNo(prpCmainCovernoteSchema.getProposalNo());
            prpCPmainCovernoteSchema.setContractNo(prpCmainCovernoteSchema.getContractNo());
            prpCPmainCovernoteSchema.setPolicySort(prpCmainCovernoteSchema.getPolicySort());
            prpCPmainCovernoteSchema.setPrintNo(prpCmainCovernoteSchema.getPrintNo());
            prpCPmainCovernoteSchema.setBusinessNature(prpCmainCovernoteSchema.getBusinessNature());
            prpCPmainCovernoteSchema.setLanguage(prpCmainCovernoteSchema.getLanguage());
            prpCPmainCovernoteSchema.setPolicyType(prpCmainCovernoteSchema.getPolicyType());
            prpCPmainCovernoteSchema.setAppliCode(prpCmainCovernoteSchema.getAppliCode());
            prpCPmainCovernoteSchema.setAppliName(prpCmainCovernoteSchema.getAppliName());
            prpCPmainCovernoteSchema.setAppliAddress(prpCmainCovernoteSchema.getAppliAddress());
            prpCPmainCovernoteSchema.setInsuredCode(prpCmainCovernoteSchema.getInsuredCode());
            prpCPmainCovernoteSchema.setInsuredName(prpCmainCovernoteSchema.getInsuredName());
            prpCPmainCovernoteSchema.setInsuredAddress(prpCmainCovernoteSchema.getInsuredAddress());
            prpCPmainCovernoteSchema.setOperateDate(prpCmainCovernoteSchema.getOperateDate());
            prpCPmainCovernoteSchema.setStartDate(prpCmainCovernoteSchema.getStartDate());
            prpCPmainCovernoteSchema.setStartHour(prpCmainCovernoteSchema.getStartHour());
            prpCPmainCovernoteSchema.setEndDate(prpCmainCovernoteSchema.getEndDate());
            prpCPmainCovernoteSchema.setEndHour(prpCmainCovernoteSchema.getEndHour());
            prpCPmainCovernoteSchema.setPureRate(prpCmainCovernoteSchema.getPureRate());
            prpCPmainCovernoteSchema.setDisRate(prpCmainCovernoteSchema.getDisRate());
            prpCPmainCovernoteSchema.setDiscount(prpCmainCovernoteSchema.getDiscount());
            prpCPmainCovernoteSchema.setCurrency(prpCmainCovernoteSchema.getCurrency());
            prpCPmainCovernoteSchema.setSumValue(prpCmainCovernoteSchema.getSumValue());
            prpCPmainCovernoteSchema.setSumAmount(prpCmainCovernoteSchema.getSumAmount());
            prpCPmainCovernoteSchema.setSumDiscount(prpCmainCovernoteSchema.getSumDiscount());
            prpCPmainCovernoteSchema.setSumPremium(prpCmainCovernoteSchema.getSumPremium());
            prpCPmainCovernoteSchema.setSumSubPrem(prpCmainCovernoteSchema.getSumSubPrem());
            prpCPmainCovernoteSchema.setSumQuantity(prpCmainCovernoteSchema.getSumQuantity());
            prpCPmainCovernoteSchema.setJudicalCode(prpCmainCovernoteSchema.getJudicalCode());
            prpCPmainCovernoteSchema.setJudicalScope(prpCmainCovernoteSchema.getJudicalScope());
            prpCPmainCovernoteSchema.setAutoTransRenewFlag(prpCmainCovernoteSchema.getAutoTransRenewFlag());
            prpCPmainCovernoteSchema.setArgueSolution(prpCmainCovernoteSchema.getArgueSolution());
            prpCPmainCovernoteSchema.setArbitBoardName(prpCmainCovernoteSchema.getArbitBoardName());
            prpCPmainCovernoteSchema.setPayTimes(prpCmainCovernoteSchema.getPayTimes());
            prpCPmainCovernoteSchema.setEndorseTimes(prpCmainCovernoteSchema.getEndorseTimes());
            prpCPmainCovernoteSchema.setClaimTimes(prpCmainCovernoteSchema.getClaimTimes());
            prpCPmainCovernoteSchema.setMakeCom(prpCmainCovernoteSchema.getMakeCom());
            prpCPmainCovernoteSchema.setOperateSite(prpCmainCovernoteSchema.getOperateSite());
            prpCPmainCovernoteSchema.setComCode(prpCmainCovernoteSchema.getComCode());
            prpCPmainCovernoteSchema.setHandlerCode(prpCmainCovernoteSchema.getHandlerCode());
            prpCPmainCovernoteSchema.setHandler1Code(prpCmainCovernoteSchema.getHandler1Code());
            prpCPmainCovernoteSchema.setApproverCode(prpCmainCovernoteSchema.getApproverCode());
            prpCPmainCovernoteSchema.setUnderWriteCode(prpCmainCovernoteSchema.getUnderWriteCode());
            prpCPmainCovernoteSchema.setUnderWriteName(prpCmainCovernoteSchema.getUnderWriteName());
            prpCPmainCovernoteSchema.setOperatorCode(prpCmainCovernoteSchema.getOperatorCode());
            prpCPmainCovernoteSchema.setInputDate(prpCmainCovernoteSchema.getInputDate());
            prpCPmainCovernoteSchema.setInputHour(prpCmainCovernoteSchema.getInputHour());
            prpCPmainCovernoteSchema.setUnderWriteEndDate(prpCmainCovernoteSchema.
                getUnderWriteEndDate());
            prpCPmainCovernoteSchema.setStatisticsYM(prpCmainCovernoteSchema.getStatisticsYM());
            prpCPmainCovernoteSchema.setAgentCode(prpCmainCovernoteSchema.getAgentCode());
            prpCPmainCovernoteSchema.setCoinsFlag(prpCmainCovernoteSchema.getCoinsFlag());
            prpCPmainCovernoteSchema.setReinsFlag(prpCmainCovernoteSchema.getReinsFlag());
            prpCPmainCovernoteSchema.setAllinsFlag(prpCmainCovernoteSchema.getAllinsFlag());
            prpCPmainCovernoteSchema.setUnderWriteFlag(prpCmainCovernoteSchema.getUnderWriteFlag());
            prpCPmainCovernoteSchema.setOthFlag(prpCmainCovernoteSchema.getOthFlag());
            prpCPmainCovernoteSchema.setFlag(prpCmainCovernoteSchema.getFlag());

            prpCPmainCovernoteSchema.setDisRate1(prpCmainCovernoteSchema.getDisRate1());
            prpCPmainCovernoteSchema.setBusinessFlag(prpCmainCovernoteSchema.getBusinessFlag());
            prpCPmainCovernoteSchema.setUpdaterCode(prpCmainCovernoteSchema.getUpdaterCode());
            prpCPmainCovernoteSchema.setUpdateDate(prpCmainCovernoteSchema.getUpdateDate());
            prpCPmainCovernoteSchema.setUpdateHour(prpCmainCovernoteSchema.getUpdateHour());
            prpCPmainCovernoteSchema.setSignDate(prpCmainCovernoteSchema.getSignDate());
            prpCPmainCovernoteSchema.setShareHolderFlag(prpCmainCovernoteSchema.
                getShareHolderFlag());
            prpCPmainCovernoteSchema.setAgreementNo(prpCmainCovernoteSchema.getAgreementNo());
            prpCPmainCovernoteSchema.setInquiryNo(prpCmainCovernoteSchema.getInquiryNo());
            prpCPmainCovernoteSchema.setRemark(prpCmainCovernoteSchema.getRemark());
            prpCPmainCovernoteSchema.setPayMode(prpCmainCovernoteSchema.getPayMode());

            // The main group receives one row for each C main row. The save paths and PolicyCal
            // use only the first of them.
            this.getBLPrpCPmainCovernote().setArr(prpCPmainCovernoteSchema);
        }

    }



    /**
     * BLPrpCPproject 数据转入
     * @param blPolicy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCPproject(BLPolicyCovernote blPolicy) throws
        UserException, Exception {
        int i = 0;
        PrpCPprojectSchema prpCPprojectSchema = null;
        PrpCprojectSchema prpCprojectSchema = null;
        // Each C project row, including its endorsement number and planned payment fields, becomes
        // a new CP project row added to this object's group.
        for (i = 0; i < blPolicy.getBLPrpCproject().getSize(); i++) {
            prpCprojectSchema = blPolicy.getBLPrpCproject().getArr(i);
            prpCPprojectSchema = new PrpCPprojectSchema();
            prpCPprojectSchema.setPolicyNo(prpCprojectSchema.getPolicyNo());
            prpCPprojectSchema.setEndorseNo(prpCprojectSchema.getEndorseNo());
            prpCPprojectSchema.setSerialNo(prpCprojectSchema.getSerialNo());
            prpCPprojectSchema.setPayNo(prpCprojectSchema.getPayNo());
            prpCPprojectSchema.setPayReason(prpCprojectSchema.getPayReason());
            prpCPprojectSchema.setPlanDate(prpCprojectSchema.getPlanDate());
            prpCPprojectSchema.setCurrency(prpCprojectSchema.getCurrency());
            prpCPprojectSchema.setPlanFee(prpCprojectSchema.getPlanFee());
            prpCPprojectSchema.setDelinquentFee(prpCprojectSchema.getDelinquentFee());
            prpCPprojectSchema.setFlag(prpCprojectSchema.getFlag());
            prpCPprojectSchema.setPlanStartDate( prpCprojectSchema.getPlanStartDate());

            this.getBLPrpCPproject().setArr(prpCPprojectSchema);
        }
    }

}
