/*
 * Copies one in-memory policy into a matching set of origin-record holders and saves them, and
 * also reads or deletes those origin records by policy number. Mapping takes the policy's first
 * main record and every child collection (fee, item kind, coinsurance, coinsurance detail,
 * expense, car/ship tax) and converts each element through the matching holder's evaluate. It then
 * saves with delete-then-insert, so a policy number keeps a single set of origin rows. Entry
 * points without a pool open one from the DDCCDATASOURCE setting and close it; the writing ones
 * commit, or roll back on any exception, while the pool overloads leave the transaction to the
 * caller.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.schema.PrpCcarshipTaxOriginSchema;
import com.sylarix.prpall.schema.PrpCcoinsDetailOriginSchema;
import com.sylarix.prpall.schema.PrpCcoinsOriginSchema;
import com.sylarix.prpall.schema.PrpCexpenseOriginSchema;
import com.sylarix.prpall.schema.PrpCfeeOriginSchema;
import com.sylarix.prpall.schema.PrpCitemKindOriginSchema;
import com.sylarix.prpall.schema.PrpCmainOriginSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.sff.blsvr.BLPrpIfaceExchange;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

/**
 * 原始的保单信息数据映射类
 */
public class BLPolicyOrigin implements Cloneable {
  /**
   * Holders for the origin rows of one policy. getData or the setters fill them, save writes them,
   * and each starts empty.
   */
  private BLPrpCmainOrigin blPrpCmainOrigin = new BLPrpCmainOrigin();
  private BLPrpCfeeOrigin blPrpCfeeOrigin = new BLPrpCfeeOrigin();
  private BLPrpCitemKindOrigin blPrpCitemKindOrigin = 
		  new BLPrpCitemKindOrigin();
  private BLPrpCcoinsOrigin blPrpCcoinsOrigin = new BLPrpCcoinsOrigin();
  private BLPrpCcoinsDetailOrigin blPrpCcoinsDetailOrigin = 
		  new BLPrpCcoinsDetailOrigin();
  private BLPrpCexpenseOrigin blPrpCexpenseOrigin = 
		  new BLPrpCexpenseOrigin();
  /**
   * Has no getter or setter, so policyToOriginPolicy reaches this field directly on its local
   * instance.
   */
  private BLPrpCcarshipTaxOrigin blPrpCcarshipTaxOrigin = 
		  new BLPrpCcarshipTaxOrigin();


  public BLPolicyOrigin() {
  }

  public BLPrpCmainOrigin getBLPrpCmainOrigin() {
    return this.blPrpCmainOrigin;
  }

  public BLPrpCfeeOrigin getBLPrpCfeeOrigin() {
    return this.blPrpCfeeOrigin;
  }

  public BLPrpCitemKindOrigin getBLPrpCitemKindOrigin() {
    return this.blPrpCitemKindOrigin;
  }

  public BLPrpCcoinsOrigin getBLPrpCcoinsOrigin() {
    return this.blPrpCcoinsOrigin;
  }

  public BLPrpCcoinsDetailOrigin getBLPrpCcoinsDetailOrigin() {
    return this.blPrpCcoinsDetailOrigin;
  }

  public BLPrpCexpenseOrigin getBLPrpCexpenseOrigin() {
    return this.blPrpCexpenseOrigin;
  }


  public void setBLPrpCmainOrigin(BLPrpCmainOrigin iBLPrpCmainOrigin) {
    this.blPrpCmainOrigin = iBLPrpCmainOrigin;
  }

  public void setBLPrpCfeeOrigin(BLPrpCfeeOrigin iBLPrpCfeeOrigin) {
    this.blPrpCfeeOrigin = iBLPrpCfeeOrigin;
  }

  public void setBLPrpCitemKindOrigin(
		  BLPrpCitemKindOrigin iBLPrpCitemKindOrigin) {
    this.blPrpCitemKindOrigin = iBLPrpCitemKindOrigin;
  }

  public void setBLPrpCcoinsOrigin(BLPrpCcoinsOrigin iBLPrpCcoinsOrigin) {
    this.blPrpCcoinsOrigin = iBLPrpCcoinsOrigin;
  }

  public void setBLPrpCcoinsDetailOrigin(
		  BLPrpCcoinsDetailOrigin iBLPrpCcoinsDetailOrigin) {
    this.blPrpCcoinsDetailOrigin = iBLPrpCcoinsDetailOrigin;
  }

  public void setBLPrpCexpenseOrigin(BLPrpCexpenseOrigin iBLPrpCexpenseOrigin) {
    this.blPrpCexpenseOrigin = iBLPrpCexpenseOrigin;
  }


  /**
   * 保单信息接口数据映射
   */
  public void policyToOriginPolicy(BLPolicy blPolicy)
  		  throws UserException, Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // Mapping, deleting, inserting and the optional exchange record share one transaction, so a
      // failure at any step undoes every write made before it.
      dbpool.beginTransaction();
      policyToOriginPolicy(dbpool, blPolicy);
      dbpool.commitTransaction();
    }
    catch (Exception ex) {
      dbpool.rollbackTransaction();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 保单信息接口数据映射
   */
  public void policyToOriginPolicy(DbPool dbpool, BLPolicy blPolicy)
		  throws UserException, Exception {
	  
    // The mapped rows go into a fresh local holder rather than into this object, so this
    // instance's collections are left as they were and the save below writes only the new mapping.
    BLPolicyOrigin blPolicyOrigin = new BLPolicyOrigin(); 
    PrpCmainOriginSchema prpCmainOriginSchema = 
    		new PrpCmainOriginSchema();
    PrpCfeeOriginSchema prpCfeeOriginSchema = null;
    PrpCitemKindOriginSchema prpCitemKindOriginSchema = null;
    PrpCcoinsOriginSchema prpCcoinsOriginSchema = null;
    PrpCcoinsDetailOriginSchema prpCcoinsDetailOriginSchema = null;
    PrpCexpenseOriginSchema prpCexpenseOriginSchema = null;
    PrpCcarshipTaxOriginSchema prpCcarshipTaxOriginSchema = null;

    try {
      // Only the first main record of the source policy is mapped, and its policy number later
      // drives the delete in save.
      prpCmainOriginSchema = blPolicyOrigin.getBLPrpCmainOrigin().evaluate(
    		  blPolicy.getBLPrpCmain().getArr(0));
    	
      blPolicyOrigin.getBLPrpCmainOrigin().setArr(prpCmainOriginSchema);

      // Each child loop keeps source order, so source fee i becomes origin fee i; an empty source
      // collection adds nothing, and save then skips that table.
      for (int i = 0; i < blPolicy.getBLPrpCfee().getSize(); i++) {
        prpCfeeOriginSchema = new PrpCfeeOriginSchema();
        prpCfeeOriginSchema = blPolicyOrigin.getBLPrpCfeeOrigin().evaluate(
        		blPolicy.getBLPrpCfee().getArr(i));
        blPolicyOrigin.getBLPrpCfeeOrigin().setArr(prpCfeeOriginSchema);
      }

      for (int i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++) {
        prpCitemKindOriginSchema = new PrpCitemKindOriginSchema();
        prpCitemKindOriginSchema = blPolicyOrigin.getBLPrpCitemKindOrigin().
                                   evaluate(
                                   blPolicy.getBLPrpCitemKind().getArr(i));
        blPolicyOrigin.getBLPrpCitemKindOrigin().setArr(
        		prpCitemKindOriginSchema);
      }

      for(int i = 0; i < blPolicy.getBLPrpCcoins().getSize(); i++) {
        prpCcoinsOriginSchema = new PrpCcoinsOriginSchema();
        prpCcoinsOriginSchema = blPolicyOrigin.getBLPrpCcoinsOrigin().evaluate(
        		blPolicy.getBLPrpCcoins().getArr(i));
        blPolicyOrigin.getBLPrpCcoinsOrigin().setArr(prpCcoinsOriginSchema);
      }

      for(int i = 0; i < blPolicy.getBLPrpCcoinsDetail().getSize(); i++) {
        prpCcoinsDetailOriginSchema = new PrpCcoinsDetailOriginSchema();
        prpCcoinsDetailOriginSchema = blPolicyOrigin.getBLPrpCcoinsDetailOrigin().
                                      evaluate(
                                      blPolicy.getBLPrpCcoinsDetail().getArr(i));
        blPolicyOrigin.getBLPrpCcoinsDetailOrigin().setArr(
        		prpCcoinsDetailOriginSchema);
      }

      for(int i = 0; i < blPolicy.getBLPrpCexpense().getSize(); i++) {
        prpCexpenseOriginSchema = new PrpCexpenseOriginSchema();
        prpCexpenseOriginSchema = blPolicyOrigin.getBLPrpCexpenseOrigin().
                                  evaluate(
                                  blPolicy.getBLPrpCexpense().getArr(i));
        blPolicyOrigin.getBLPrpCexpenseOrigin().setArr(prpCexpenseOriginSchema);
      }

      for(int i = 0; i < blPolicy.getBLPrpCcarshipTax().getSize(); i++) {
        prpCcarshipTaxOriginSchema = blPolicyOrigin.blPrpCcarshipTaxOrigin.
                                     evaluate(
                                     blPolicy.getBLPrpCcarshipTax().getArr(i));
        blPolicyOrigin.blPrpCcarshipTaxOrigin.setArr(prpCcarshipTaxOriginSchema);
      }

      // Existing origin rows for this policy number are deleted before the insert, so mapping the
      // same policy twice does not duplicate rows.
      blPolicyOrigin.save(dbpool);

      // When this setting is "1", an interface-exchange record is also written through the same
      // pool, keyed by the main record's policy number with type code "1001"; any other value
      // skips it.
      if (SysConfig.getProperty("UFSOFT_DATAINTERFACE").equals("1")) {
        PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
        prpCmainSchema = blPolicy.getBLPrpCmain().getArr(0);

        String s = "1001";
        new BLPrpIfaceExchange().saveIfaceExchange(dbpool, prpCmainSchema,
            prpCmainSchema.getPolicyNo(), s);
      }
    } catch (Exception e) {
      throw e;
    }
  }

  // 保存映射后的原始保单信息
  public void save() throws UserException, Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      // Runs the delete and the inserts in one transaction, so a failed insert does not leave the
      // policy with its old rows gone and no new ones.
      save(dbpool);
      dbpool.commitTransaction();
    }
    catch (Exception ex) {
      dbpool.rollbackTransaction();
      throw ex;
    }
    finally {
      dbpool.close();
    }
  }

  // 保存映射后的原始保单信息
  public void save(DbPool dbpool) throws UserException, Exception {
    // The policy number comes from the first main origin record, so one must be loaded or set
    // before saving.
    String strPolicyNo = blPrpCmainOrigin.getArr(0).getPolicyNo();

    try {
      // Option "Y" clears every origin table for this policy, main included, so the inserts below
      // replace the stored rows instead of adding to them.
      cancel(dbpool, strPolicyNo, "Y");

      // Each collection is inserted only when it holds records, main first and then the children
      // in the order shown.
      if (blPrpCmainOrigin.getSize() > 0) {
        blPrpCmainOrigin.save(dbpool);
      }

      if (blPrpCfeeOrigin.getSize() > 0) {
        blPrpCfeeOrigin.save(dbpool);
      }

      if (blPrpCitemKindOrigin.getSize() > 0) {
        blPrpCitemKindOrigin.save(dbpool);
      }

      if (blPrpCcoinsOrigin.getSize() > 0) {
        blPrpCcoinsOrigin.save(dbpool);
      }

      if (blPrpCcoinsDetailOrigin.getSize() > 0) {
        blPrpCcoinsDetailOrigin.save(dbpool);
      }

      if (blPrpCexpenseOrigin.getSize() > 0) {
        blPrpCexpenseOrigin.save(dbpool);
      }

      if (blPrpCcarshipTaxOrigin.getSize() > 0) {
        blPrpCcarshipTaxOrigin.save(dbpool);
      }

    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * 获得保单原始信息
   * 
   * @param iPolicyNo 保单号
   */
  public void getData(String iPolicyNo) throws UserException, Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    // Loading only reads, so no transaction is opened; the pool is closed whether or not loading
    // fails.
    try {
      getData(dbpool, iPolicyNo);
    } catch (Exception e) {
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * 获得保单原始信息
   * 
   * @param iPolicyNo 保单号
   */
  public void getData(DbPool dbpool, String iPolicyNo) 
		  throws UserException, Exception {
    try {
      // Fills the main, fee, item-kind, coinsurance, coinsurance-detail and expense holders for
      // the policy number; this method does not read car/ship tax rows.
      blPrpCmainOrigin.getData(dbpool, iPolicyNo);
      blPrpCfeeOrigin.getData(dbpool, iPolicyNo);
      blPrpCitemKindOrigin.getData(dbpool, iPolicyNo);
      blPrpCcoinsOrigin.getData(dbpool, iPolicyNo);
      blPrpCcoinsDetailOrigin.getData(dbpool, iPolicyNo);
      blPrpCexpenseOrigin.getData(dbpool, iPolicyNo);
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * 删除指定保单号的原始保单信息
   * 
   * @param iPolicyNo 保单号
   * @param strOption 选择项
   */
  public void cancel(DbPool dbpool, String iPolicyNo, String strOption)
      throws UserException, Exception {
    // Deletion works through fresh holders, so rows already loaded or mapped into this instance
    // stay in memory; that is what lets save delete first and then insert them.
    BLPrpCmainOrigin blPrpCmainOrigin = new BLPrpCmainOrigin();
    BLPrpCfeeOrigin blPrpCfeeOrigin = new BLPrpCfeeOrigin();
    BLPrpCitemKindOrigin blPrpCitemKindOrigin = new BLPrpCitemKindOrigin();
    BLPrpCcoinsOrigin blPrpCcoinsOrigin = new BLPrpCcoinsOrigin();
    BLPrpCcoinsDetailOrigin blPrpCcoinsDetailOrigin = 
    		new BLPrpCcoinsDetailOrigin();
    BLPrpCexpenseOrigin blPrpCexpenseOrigin = new BLPrpCexpenseOrigin();
    BLPrpCcarshipTaxOrigin blPrpCcarshipTaxOrigin = 
    		new BLPrpCcarshipTaxOrigin();

    // Child tables are cleared first and the main row last. The main row is removed only when the
    // option is "Y", so any other option deletes the children and keeps main.
    blPrpCcoinsDetailOrigin.cancel(dbpool, iPolicyNo);
    blPrpCcoinsOrigin.cancel(dbpool, iPolicyNo);
    blPrpCexpenseOrigin.cancel(dbpool, iPolicyNo);
    blPrpCitemKindOrigin.cancel(dbpool, iPolicyNo);
    blPrpCfeeOrigin.cancel(dbpool, iPolicyNo);
    blPrpCcarshipTaxOrigin.cancel(dbpool, iPolicyNo);

    if (strOption.equals("Y")) {
      blPrpCmainOrigin.cancel(dbpool, iPolicyNo);
    }
  }

  /**
   * 删除指定保单号的原始保单信息
   * 
   * @param iPolicyNo 保单号
   */
  public void cancel(String iPolicyNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      dbpool.beginTransaction();
      // Option "Y" deletes main together with every child table, in one transaction that is rolled
      // back on failure.
      cancel(dbpool, iPolicyNo, "Y");
      dbpool.commitTransaction();
    }
    catch (Exception ee) {
      dbpool.rollbackTransaction();
      throw ee;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * @return Object
   * @throws CloneNotSupportedException
   */
  public Object clone() throws CloneNotSupportedException {
    // Object.clone copies field references, so the clone shares the same holder objects, and a
    // change to one's collections shows in the other.
    return super.clone();
  }
}
