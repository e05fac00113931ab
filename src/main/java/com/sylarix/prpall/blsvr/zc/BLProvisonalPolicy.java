/*
 * Converts a provisional insurance record held in Z tables into a policy held in C tables.
 * provisonalToPolicy picks a policy number from the print number, a manual number or the Bill
 * number generator. It then loads every Z collection into blProvisonal through getProvisonalData
 * and maps each row into the matching blPolicy collection through Evaluate, stamped with that
 * number. Finally it saves blPolicy, writes an origin copy and removes the number from the pool,
 * returning the number to the pool on failure. provisonalEvaluatePolicy repeats the mapping for a
 * subset of collections from data already in blProvisonal without calling save.
 * ProvisonalnoToPolicyCar marks a car provisional record as automatically underwritten, runs a
 * feedback write-back in its own transaction and reads back the resulting policy number.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPolicyOrigin;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.zc.DBPrpZmain;
import com.sylarix.prpall.interf.Visa;
import com.sylarix.prpall.pubfun.Bill;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCbatchSchema;
import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpCdeductibleSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCexchangeSchema;
import com.sylarix.prpall.schema.PrpCexpenseSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemAgriSchema;
import com.sylarix.prpall.schema.PrpCitemCarExtSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpCitemCargoSchema;
import com.sylarix.prpall.schema.PrpCitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCitemPlaneSchema;
import com.sylarix.prpall.schema.PrpCitemPropSchema;
import com.sylarix.prpall.schema.PrpCitemShipSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpCmainCargoSchema;
import com.sylarix.prpall.schema.PrpCmainCargoSubSchema;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCmainCoeffSchema;
import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.prpall.schema.PrpCmainCreditSchema;
import com.sylarix.prpall.schema.PrpCmainInvestSchema;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCmainSubSchema;
import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpCreinsCededSchema;
import com.sylarix.prpall.schema.PrpCreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpCrenewalSchema;
import com.sylarix.prpall.schema.PrpCriskProfitSchema;
import com.sylarix.prpall.schema.PrpCriskValuatSchema;
import com.sylarix.prpall.schema.PrpCshipDriverSchema;
import com.sylarix.prpall.schema.PrpCtrafficRecordSchema;
import com.sylarix.prpall.schema.PrpInquireSchema;
import com.sylarix.prpall.schema.PrpZaddressSchema;
import com.sylarix.prpall.schema.PrpZbatchSchema;
import com.sylarix.prpall.schema.PrpZcarDeviceSchema;
import com.sylarix.prpall.schema.PrpZcarDriverSchema;
import com.sylarix.prpall.schema.PrpZcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpZcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpZcoinsSchema;
import com.sylarix.prpall.schema.PrpZdeductibleSchema;
import com.sylarix.prpall.schema.PrpZengageSchema;
import com.sylarix.prpall.schema.PrpZexchangeSchema;
import com.sylarix.prpall.schema.PrpZexpenseSchema;
import com.sylarix.prpall.schema.PrpZfeeSchema;
import com.sylarix.prpall.schema.PrpZinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpZinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpZinsuredSchema;
import com.sylarix.prpall.schema.PrpZitemAgriSchema;
import com.sylarix.prpall.schema.PrpZitemCarExtSchema;
import com.sylarix.prpall.schema.PrpZitemCarSchema;
import com.sylarix.prpall.schema.PrpZitemCargoSchema;
import com.sylarix.prpall.schema.PrpZitemDeviceSchema;
import com.sylarix.prpall.schema.PrpZitemHouseSchema;
import com.sylarix.prpall.schema.PrpZitemKindSchema;
import com.sylarix.prpall.schema.PrpZitemPlaneSchema;
import com.sylarix.prpall.schema.PrpZitemPropSchema;
import com.sylarix.prpall.schema.PrpZitemShipSchema;
import com.sylarix.prpall.schema.PrpZlimitSchema;
import com.sylarix.prpall.schema.PrpZmainAgriSchema;
import com.sylarix.prpall.schema.PrpZmainCargoSchema;
import com.sylarix.prpall.schema.PrpZmainCargoSubSchema;
import com.sylarix.prpall.schema.PrpZmainCasualtySchema;
import com.sylarix.prpall.schema.PrpZmainCoeffSchema;
import com.sylarix.prpall.schema.PrpZmainConstructSchema;
import com.sylarix.prpall.schema.PrpZmainCreditSchema;
import com.sylarix.prpall.schema.PrpZmainInvestSchema;
import com.sylarix.prpall.schema.PrpZmainLiabSchema;
import com.sylarix.prpall.schema.PrpZmainLoanSchema;
import com.sylarix.prpall.schema.PrpZmainPropSchema;
import com.sylarix.prpall.schema.PrpZmainSchema;
import com.sylarix.prpall.schema.PrpZmainSubSchema;
import com.sylarix.prpall.schema.PrpZnameSchema;
import com.sylarix.prpall.schema.PrpZplanSchema;
import com.sylarix.prpall.schema.PrpZprofitDetailSchema;
import com.sylarix.prpall.schema.PrpZprofitSchema;
import com.sylarix.prpall.schema.PrpZreinsCededSchema;
import com.sylarix.prpall.schema.PrpZreinsReceiveSchema;
import com.sylarix.prpall.schema.PrpZrenewalSchema;
import com.sylarix.prpall.schema.PrpZriskProfitSchema;
import com.sylarix.prpall.schema.PrpZriskValuatSchema;
import com.sylarix.prpall.schema.PrpZshipDriverSchema;
import com.sylarix.prpall.schema.PrpZtrafficRecordSchema;
import com.sylarix.prpall.schema.PrpallPolicySchema;
import com.sylarix.reins.out.bl.facade.BLDangerFacade;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.undwrt.bl.action.custom.BLPrpFeedBackAction;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Date;

/**
 * Turns a provisional (Z) record into a policy (C) record. It holds one BLProvisonal as the source
 * and one BLPolicy as the target, and both are filled in place.
 */
public class BLProvisonalPolicy
{
    /**
     * Source side of every conversion. It is filled by getProvisonalData or replaced through
     * setBLProvisonal, and both mapping methods read all their rows from it, so it must hold the
     * provisional record before any mapping starts.
     */
    private BLProvisonal blProvisonal = new BLProvisonal();
    /**
     * Target side of every conversion. Both mapping methods only append to its collections through
     * setArr and nothing here clears them, so rows from an earlier call on the same instance stay
     * next to the rows of a later call.
     */
    private BLPolicy blPolicy = new BLPolicy();

    /**
     * Both collections already start as fresh instances from the field initialisers, so the
     * constructor has nothing left to set up.
     */
    public BLProvisonalPolicy()
    {
    }

    /**
     * Fills blProvisonal from the database for the given provisional number and replaces what it
     * held before.
     */
    public void getProvisonalData(DbPool dbpool, String iProvisonalNo) throws
            UserException, Exception
    {
        // Delegates to BLProvisonal.getData on the caller's connection. provisonalToPolicy calls
        // this only after the policy number has been settled, so a failed numbering step reads no
        // Z data at all.
        blProvisonal.getData(dbpool, iProvisonalNo);
    }

    /**
     * Opens its own connection on DDCCDATASOURCE and runs the whole conversion in one transaction.
     * It rolls back and rethrows on any exception that escapes, and the connection is always
     * closed.
     */
    public String provisonalToPolicy(String iProvisonalNo, String iSessionID) throws
            UserException, Exception
    {
        // A new pool is created on every call, so this overload shares neither a connection nor a
        // transaction with whoever calls it.
        DbPool dbpool = new DbPool();
        // Stays empty only when an exception leaves the try block, and in that case the method
        // throws instead of returning it.
        String strPolicyNo = "";

        try
        {
            // The data source name comes from configuration. The open call sits inside the try, so
            // a failure while opening also goes through the rollback and close below.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            // Every write the inner overload makes through dbpool belongs to this single
            // transaction, including the save of blPolicy, the origin copy and the number
            // bookkeeping.
            dbpool.beginTransaction();
            // Does all the real work on the open connection. Any exception it throws, such as the
            // used print number, the duplicate conversion or the uninitialised number group, lands
            // in the catch below.
            strPolicyNo = provisonalToPolicy(dbpool, iProvisonalNo, iSessionID);
            // Reached only when the inner call returned normally, so the commit covers the full
            // set of policy rows written in one step.
            dbpool.commitTransaction();

        }
        catch (Exception ex)
        {
            // Undoes the writes made through dbpool. The old policy update in the inner overload
            // is not handed dbpool by any argument shown here.
            dbpool.rollbackTransaction();
            // The exception propagates unchanged, so callers see the same UserException or
            // Exception that the inner call raised.
            throw ex;
        }
        finally
        {
            // Runs on both the success and the failure path, so the pool is released even when the
            // rollback itself throws.
            dbpool.close();
        }

        // Hands back the number chosen by the inner overload, which is non-empty whenever this
        // line is reached.
        return strPolicyNo;
    }

    /**
     * Converts a provisional record (Z tables) into a policy (C tables) on the caller's connection
     * and returns the policy number. The caller owns the transaction. The same instance
     * accumulates rows in blPolicy, so it should convert only one provisional record.
     */
    public String provisonalToPolicy(DbPool dbpool, String iProvisonalNo,
                                     String iSessionID) throws UserException, Exception
    {
        //得到投保单主表
        DBPrpZmain dbPrpZmain = new DBPrpZmain();
        // Reads only the main provisional row by number. Its risk code, print number, visa code,
        // handler, manual type and company codes decide the policy number before the full data set
        // is loaded.
        dbPrpZmain.getInfo(iProvisonalNo);

        // The same Bill instance draws the number here and later either removes it from the pool
        // or puts it back, so one conversion works through a single generator object.
        Bill bill = new Bill();
        // Set by whichever numbering branch is chosen below. The emptiness check after the
        // branches catches any branch that produced no number.
        String strPolicyNo = "";
        // Holds the policy number named by the first renewal row, when such a row exists.
        String strOldPolicyNo = "";
        // Working copy of the old policy's OthFlag while its second character is rewritten.
        String strOthFlag = "";
        // Coinsurance flag read from the main provisional row and passed unchanged to each
        // coinsurance row.
        String strCoinsFlag = "";
        // Only the print-number branch that checks the handler's holding of the print number calls
        // this object.
        Visa visa = new Visa();

        // The current calendar year is passed to the number generator with each request.
        int intYear = new Date().get(Date.YEAR);
        //新单证处理
        if ((SysConfig.getProperty("PRINTNO_POLICYNO")).indexOf(dbPrpZmain.
                getRiskCode()) > -1)
        {
            // For risk codes on this list the print number becomes the policy number with no visa
            // check.
            if ((SysConfig.getProperty("NOCHECK_PRINTNO_POLICYNO")).indexOf(
                    dbPrpZmain.getRiskCode()) > -1)
            {
                // The risk-code lists are tested with indexOf on the raw property text, so both
                // properties must be set. A code matches wherever it appears inside the list text.
                // A non-empty print number taken here stays the policy number, and this path runs
                // neither the visa check nor the duplicate-conversion query.
                strPolicyNo = dbPrpZmain.getPrintNo();
                // With no print number, the policy number is drawn by the issuing company code
                // (ComCode) instead.
                if (dbPrpZmain.getPrintNo().length() == 0) //没有单证号时按出单机构生成保单号
                {
                    // The arguments are the table named by POLICY_TABLE, the risk code, the
                    // issuing company code, the current year and the session ID. The same call
                    // shape is used again in the ComCode branch of the non-print-number path.
                    strPolicyNo = bill.getNo(SysConfig.getProperty("POLICY_TABLE"),
                            dbPrpZmain.getRiskCode(),
                            dbPrpZmain.getComCode(),
                            intYear, iSessionID);
                }
            }
            else
            {
                //判断单证是否经办人已领 ----------start
                if (!visa.checkUsedReady(dbPrpZmain.getHandler1Code(),
                  dbPrpZmain.getVisaCode(), dbPrpZmain.getPrintNo()))
                {
                    // The message, printed to standard output and then thrown, says that the print
                    // number has already been used. The check fails when visa.checkUsedReady
                    // returns false for the handler, visa code and print number.
                    System.out.println(dbPrpZmain.getPrintNo() +
                            "该单证号已经使用!");
                    // Thrown before any Z data is loaded or any C row is built, so the wrapping
                    // overload rolls back a transaction that holds no writes.
                    throw new Exception(dbPrpZmain.getPrintNo() +
                            " 该单证号已经使用!");
                }
                //判断单证是否经办人已领---------- end
                strPolicyNo = dbPrpZmain.getPrintNo();
            }
        }
        else
        {
            //非新单证处理
            if (dbPrpZmain.getManualType() != null && !dbPrpZmain.getManualType().equals("0") &&
                dbPrpZmain.getPolicyNo() != null && !dbPrpZmain.getPolicyNo()
                    .equals(""))
            {
                // A manually numbered record keeps its own policy number. ManualType must be
                // non-null and not "0", and PolicyNo must be non-null and non-empty. For example,
                // ManualType "1" with a PolicyNo set reuses that number, while ManualType "0" or
                // an empty PolicyNo falls through to the generator.
                strPolicyNo = dbPrpZmain.getPolicyNo();
            }
            else
            {
                // Reads which company code keys the generated number. For example, the exact value
                // "ComCode" picks the first branch, while "comcode", "MakeCom" or a missing
                // property all go to the MakeCom branch because equals is case-sensitive.
                String strType = SysConfig.getProperty("BILLNO_POLICY_RULE");
                // "ComCode" numbers by the issuing company. Any other value, including an unset
                // property, numbers by MakeCom.
                if (strType != null && strType.equals("ComCode"))
                {
                    // Numbered by ComCode, the same key that the print-number path uses when the
                    // print number is empty.
                    strPolicyNo = bill.getNo(SysConfig.getProperty(
                            "POLICY_TABLE"), dbPrpZmain.getRiskCode(),
                                             dbPrpZmain.getComCode(),
                                             intYear, iSessionID);
                }
                else
                {
                    // Numbered by MakeCom, which is also the code named in the error message when
                    // no number comes back.
                    strPolicyNo = bill.getNo(SysConfig.getProperty(
                            "POLICY_TABLE"), dbPrpZmain.getRiskCode(),
                                             dbPrpZmain.getMakeCom(), intYear,
                                             iSessionID);
                }
            }

            //检查该个投保单是否已经生成过保单
            DBPrpCmain dbPrpCmain = new DBPrpCmain();
            // The single quotes in the provisional number are doubled before it goes into the SQL
            // literal.
            String strWherePart = "SELECT * FROM PrpCmain WHERE ProvisonalNo='" +
                                  String.valueOf(iProvisonalNo).replace("'", "''") + "'";
            // Any PrpCmain row with this provisional number blocks a second conversion. This check
            // runs only on the non-print-number path.
            if (dbPrpCmain.findByConditions(dbpool, strWherePart).size() > 0)
            {
                // The message, printed and then thrown, says the provisional record has already
                // produced a policy. At this point nothing has been loaded or saved, and the
                // number just drawn has not been put back through putNo.
                System.out.println("投保单" + iProvisonalNo + "已经生成保单!");
                throw new Exception("投保单" + iProvisonalNo + "已经生成保单!");
            }
        }

        // An empty number means the number group for this company has not been set up. The method
        // stops here, before any data is loaded or written.
        if (strPolicyNo.length() == 0)
        {
            // getMakeCom is trimmed here, so it must not be null.
            System.out.println(dbPrpZmain.getMakeCom().trim() +
                               " 编组的单号没有初始化!");
            // The message names the MakeCom code and says its number group has not been
            // initialised.
            throw new Exception(dbPrpZmain.getMakeCom().trim() +
                                " 编组的单号没有初始化!");
        }

        // Loads every Z table for the provisional number into blProvisonal. All the copy loops
        // below read from that in-memory data.
        getProvisonalData(dbpool, iProvisonalNo);

        //临时数据
        PrpZmainSchema prpZmainSchema = new PrpZmainSchema();
        //保单数据
        PrpCmainSchema prpCmainSchema = new PrpCmainSchema();

        //处理老保单的续保标记
        BLPrpCmain blPrpCmainOld = new BLPrpCmain();
        // Placeholder that is replaced by the old policy's first main row when a renewal row
        // exists.
        PrpCmainSchema prpCmainSchemaOld = new PrpCmainSchema();
        // Reused below as the loop variable for every renewal row.
        PrpZrenewalSchema prpZrenewalSchema = new PrpZrenewalSchema();

        // Only the first renewal row decides which old policy is marked. All rows are still copied
        // in the loop below.
        if (blProvisonal.getBLPrpZrenewal().getSize() > 0)
        {
            // Row 0 of the renewal collection. Its OldPolicyNo selects the single old policy whose
            // flag is changed.
            prpZrenewalSchema = blProvisonal.getBLPrpZrenewal().
                                getArr(0);
            strOldPolicyNo = prpZrenewalSchema.getOldPolicyNo();
            // Loads the old policy's main rows through BLPrpCmain's own getData, which is not
            // passed dbpool here.
            blPrpCmainOld.getData(strOldPolicyNo);
            // Takes the first row without checking for one, so the old policy named by the renewal
            // row has to exist.
            prpCmainSchemaOld = blPrpCmainOld.getArr(0);

            // OthFlag is treated as a positional flag string, and only position 1 is changed
            // below.
            strOthFlag = prpCmainSchemaOld.getOthFlag();
            // Keeps character 0, forces character 1 to "1" and keeps characters 2 to 9, so the old
            // OthFlag must hold at least 10 characters or substring throws, and anything past
            // index 9 is dropped. For example "0000000000" becomes "0100000000".
            strOthFlag = strOthFlag.substring(0, 1) + "1" +
                         strOthFlag.substring(2, 10);
            // Sets the rebuilt flag on the schema taken from blPrpCmainOld, so the update call
            // right after it writes the new value.
            prpCmainSchemaOld.setOthFlag(strOthFlag);
            // This write happens before the new policy is assembled or saved, and it is not passed
            // dbpool.
            blPrpCmainOld.update();
        }

        //生成续保信息
        PrpCrenewalSchema prpCrenewalSchema = new PrpCrenewalSchema();
        // Copies every renewal row, not only row 0, so the new policy keeps the full renewal list
        // in source order.
        for (int i = 0; i < blProvisonal.getBLPrpZrenewal().getSize(); i++)
        {
            prpZrenewalSchema = blProvisonal.
                                getBLPrpZrenewal().getArr(i);
            // Each Evaluate builds the C-table row from its Z row and stamps it with strPolicyNo.
            // setArr appends it to the matching collection in blPolicy.
            prpCrenewalSchema = blPolicy.getBLPrpCrenewal().Evaluate(
                    prpZrenewalSchema, strPolicyNo);
            // Appends in the order of the Z collection. No row is filtered out, so the C renewal
            // collection grows by exactly the Z row count.
            blPolicy.getBLPrpCrenewal().setArr(prpCrenewalSchema);
        }

        //#################保单主表################
        prpZmainSchema = blProvisonal.getBLPrpZmain().getArr(0);
        // Only row 0 of the main collection is used, so blProvisonal must hold at least one main
        // row or getArr(0) has nothing to return. Any further main rows are ignored.
        prpCmainSchema = blPolicy.getBLPrpCmain().Evaluate(
                prpZmainSchema, strPolicyNo);
        // Sets the back-link from the policy to its provisional number after Evaluate. The
        // duplicate-conversion query above searches PrpCmain by this column, so dropping this line
        // would let the same provisional record convert twice.
        prpCmainSchema.setProvisonalNo(prpZmainSchema.getProvisonalNo());
        // The main policy row is added once per conversion. prpCmainSchema is kept for the
        // PrpallPolicy summary built near the end.
        blPolicy.getBLPrpCmain().setArr(prpCmainSchema);

        //#################地址#######################
        PrpZaddressSchema prpZaddressSchema = new PrpZaddressSchema();
        PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();
        // The loops from here on are independent of one another. Each walks its Z collection from
        // index 0 to getSize()-1, re-reading the size on every pass, and adds nothing when the
        // collection is empty.
        for (int i = 0; i < blProvisonal.getBLPrpZaddress().getSize(); i++)
        {
            prpZaddressSchema = blProvisonal.getBLPrpZaddress().
                                getArr(i);
            prpCaddressSchema = blPolicy.
                                getBLPrpCaddress().Evaluate(prpZaddressSchema,
                    strPolicyNo);
            // Each appended row carries strPolicyNo, so all child rows of this conversion point to
            // the same policy number as the main row.
            blPolicy.getBLPrpCaddress().setArr(prpCaddressSchema);
        }

        //#################被保险人#######################
        PrpZinsuredSchema prpZinsuredSchema = new PrpZinsuredSchema();
        PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
        // Insured rows are copied one to one. No row is merged or dropped, so the C collection
        // ends up with as many new rows as the Z collection holds.
        for (int i = 0; i < blProvisonal.getBLPrpZinsured().getSize(); i++)
        {
            prpZinsuredSchema = blProvisonal.
                                getBLPrpZinsured().getArr(i);
            prpCinsuredSchema = blPolicy.
                                getBLPrpCinsured().Evaluate(
                    prpZinsuredSchema, strPolicyNo);
            // The schema created before the loop is only a placeholder, and the first iteration
            // replaces it with Evaluate's result.
            blPolicy.getBLPrpCinsured().setArr(prpCinsuredSchema);
        }
        //#################被保险人性质#######################
        PrpZinsuredNatureSchema prpZinsuredNatureSchema = new
                PrpZinsuredNatureSchema();
        PrpCinsuredNatureSchema prpCinsuredNatureSchema = new
                PrpCinsuredNatureSchema();
        // Insured-nature rows are copied apart from the insured rows, and nothing here pairs them
        // by index, so the two counts can differ.
        for (int i = 0; i < blProvisonal.getBLPrpZinsuredNature().getSize(); i++)
        {
            prpZinsuredNatureSchema = blProvisonal.
                                      getBLPrpZinsuredNature().getArr(i);
            prpCinsuredNatureSchema = blPolicy.
                                      getBLPrpCinsuredNature().Evaluate(
                    prpZinsuredNatureSchema, strPolicyNo);
            // Appended after the insured rows, but each collection in blPolicy is separate, so the
            // order between collections plays no part in the mapping.
            blPolicy.getBLPrpCinsuredNature().setArr(prpCinsuredNatureSchema);
        }
        //#################被保险人法人信息#######################
        PrpZinsuredArtifSchema prpZinsuredArtifSchema = new
                PrpZinsuredArtifSchema();
        PrpCinsuredArtifSchema prpCinsuredArtifSchema = new
                PrpCinsuredArtifSchema();
        // Legal-person insured rows follow the same one-to-one copy with no link checked against
        // the insured rows.
        for (int i = 0; i < blProvisonal.getBLPrpZinsuredArtif().getSize(); i++)
        {
            prpZinsuredArtifSchema = blProvisonal.
                                     getBLPrpZinsuredArtif().getArr(i);
            prpCinsuredArtifSchema = blPolicy.
                                     getBLPrpCinsuredArtif().Evaluate(
                    prpZinsuredArtifSchema, strPolicyNo);
            blPolicy.getBLPrpCinsuredArtif().setArr(prpCinsuredArtifSchema);
        }
        //#################标的车#######################
        PrpZitemCarSchema prpZitemCarSchema = new PrpZitemCarSchema();
        PrpCitemCarSchema prpCitemCarSchema = new PrpCitemCarSchema();
        // Vehicle rows. This collection is copied by both mapping methods, unlike the extension,
        // tax and traffic-record collections that follow.
        for (int i = 0; i < blProvisonal.getBLPrpZitemCar().getSize(); i++)
        {
            prpZitemCarSchema = blProvisonal.getBLPrpZitemCar().
                                getArr(i);
            prpCitemCarSchema = blPolicy.getBLPrpCitemCar().
                                Evaluate(prpZitemCarSchema, strPolicyNo);
            blPolicy.getBLPrpCitemCar().setArr(prpCitemCarSchema);
        }
        //#################标的车扩展信息#######################
        PrpZitemCarExtSchema prpZitemCarExtSchema = new PrpZitemCarExtSchema();
        PrpCitemCarExtSchema prpCitemCarExtSchema = new PrpCitemCarExtSchema();
        // Vehicle extension rows are copied only by provisonalToPolicy. provisonalEvaluatePolicy
        // leaves this collection untouched.
        for (int i = 0; i < blProvisonal.getBLPrpZitemCarExt().getSize(); i++)
        {
            prpZitemCarExtSchema = blProvisonal.
                                   getBLPrpZitemCarExt().getArr(i);
            prpCitemCarExtSchema = blPolicy.
                                   getBLPrpCitemCarExt().Evaluate(
                    prpZitemCarExtSchema, strPolicyNo);
            // Nothing here checks that an extension row has a matching vehicle row. Each row is
            // stamped with the policy number alone.
            blPolicy.getBLPrpCitemCarExt().setArr(prpCitemCarExtSchema);
        }
        //#################车船税#######################
        PrpZcarshipTaxSchema prpZcarshipTaxSchema = new PrpZcarshipTaxSchema();
        PrpCcarshipTaxSchema PrpCcarshipTaxSchema1 = new PrpCcarshipTaxSchema();
        // Vehicle and vessel tax rows, copied only by provisonalToPolicy.
        for (int i = 0; i < blProvisonal.getBLPrpZcarshipTax().getSize(); i++)
        {
            prpZcarshipTaxSchema = blProvisonal.
                                   getBLPrpZcarshipTax().getArr(i);
            PrpCcarshipTaxSchema1 = blPolicy.
                                    getBLPrpCcarshipTax().Evaluate(
                    prpZcarshipTaxSchema, strPolicyNo);
            blPolicy.getBLPrpCcarshipTax().setArr(PrpCcarshipTaxSchema1);
        }
        //#################交通违规#######################
        PrpZtrafficRecordSchema prpZtrafficRecordSchema = new
                PrpZtrafficRecordSchema();
        PrpCtrafficRecordSchema prpCtrafficRecordSchema = new
                PrpCtrafficRecordSchema();
        // Traffic record rows, also copied only by provisonalToPolicy and not by
        // provisonalEvaluatePolicy.
        for (int i = 0; i < blProvisonal.getBLPrpZtrafficRecord().getSize();
             i++)
        {
            prpZtrafficRecordSchema = blProvisonal.
                                      getBLPrpZtrafficRecord().getArr(i);
            prpCtrafficRecordSchema = blPolicy.
                                      getBLPrpCtrafficRecord().Evaluate(
                    prpZtrafficRecordSchema, strPolicyNo);
            blPolicy.getBLPrpCtrafficRecord().setArr(prpCtrafficRecordSchema);
        }

        //#################标的险别#######################
        PrpZitemKindSchema prpZitemKindSchema = new PrpZitemKindSchema();
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        // Coverage kind rows are appended in Z order. Nothing in this method recomputes amounts
        // across them.
        for (int i = 0; i < blProvisonal.getBLPrpZitemKind().getSize(); i++)
        {
            prpZitemKindSchema = blProvisonal.getBLPrpZitemKind().
                                 getArr(i);
            prpCitemKindSchema = blPolicy.getBLPrpCitemKind().
                                 Evaluate(prpZitemKindSchema, strPolicyNo);
            blPolicy.getBLPrpCitemKind().setArr(prpCitemKindSchema);
        }
        //*****************************主险标识*****************************************
        //#################财产险标识#######################
        PrpZmainPropSchema prpZmainPropSchema = new PrpZmainPropSchema();
        PrpCmainPropSchema prpCmainPropSchema = new PrpCmainPropSchema();
        // The main-level extension loops that follow cover property, liability, agriculture,
        // cargo, cargo detail, coefficient, construction, credit, loan and investment. Each adds
        // rows only for the kinds the provisional record actually has rows for.
        for (int i = 0; i < blProvisonal.getBLPrpZmainProp().getSize(); i++)
        {
            prpZmainPropSchema = blProvisonal.
                                 getBLPrpZmainProp().getArr(i);
            prpCmainPropSchema = blPolicy.
                                 getBLPrpCmainProp().Evaluate(prpZmainPropSchema,
                    strPolicyNo);
            blPolicy.getBLPrpCmainProp().setArr(prpCmainPropSchema);
        }
        //#################责任险标识#######################
        PrpZmainLiabSchema prpZmainLiabSchema = new PrpZmainLiabSchema();
        PrpCmainLiabSchema prpCmainLiabSchema = new PrpCmainLiabSchema();
        // Liability rows follow the same pattern. A record with no liability data skips this loop
        // entirely.
        for (int i = 0; i < blProvisonal.getBLPrpZmainLiab().getSize(); i++)
        {
            prpZmainLiabSchema = blProvisonal.
                                 getBLPrpZmainLiab().getArr(i);
            prpCmainLiabSchema = blPolicy.getBLPrpCmainLiab().
                                 Evaluate(prpZmainLiabSchema, strPolicyNo);
            blPolicy.getBLPrpCmainLiab().setArr(prpCmainLiabSchema);
        }
        //#################农险标识#######################
        PrpZmainAgriSchema prpZmainAgriSchema = new PrpZmainAgriSchema();
        PrpCmainAgriSchema prpCmainAgriSchema = new PrpCmainAgriSchema();
        // Agriculture main rows, copied independently of the agriculture item rows further down.
        for (int i = 0; i < blProvisonal.getBLPrpZmainAgri().getSize(); i++)
        {
            prpZmainAgriSchema = blProvisonal.
                                 getBLPrpZmainAgri().getArr(i);
            prpCmainAgriSchema = blPolicy.
                                 getBLPrpCmainAgri().Evaluate(prpZmainAgriSchema,
                    strPolicyNo);
            blPolicy.getBLPrpCmainAgri().setArr(prpCmainAgriSchema);
        }
        //#################货物险标识#######################
        PrpZmainCargoSchema prpZmainCargoSchema = new PrpZmainCargoSchema();
        PrpCmainCargoSchema prpCmainCargoSchema = new PrpCmainCargoSchema();
        // Cargo main rows. Their detail rows are copied by the next loop, with no index pairing
        // between the two.
        for (int i = 0; i < blProvisonal.getBLPrpZmainCargo().getSize(); i++)
        {
            prpZmainCargoSchema = blProvisonal.
                                  getBLPrpZmainCargo().getArr(i);
            prpCmainCargoSchema = blPolicy.
                                  getBLPrpCmainCargo().Evaluate(
                    prpZmainCargoSchema, strPolicyNo);
            blPolicy.getBLPrpCmainCargo().setArr(prpCmainCargoSchema);
        }
        //#################货物险标识明细#######################
        PrpZmainCargoSubSchema prpZmainCargoSubSchema = new
                PrpZmainCargoSubSchema();
        PrpCmainCargoSubSchema prpCmainCargoSubSchema = new
                PrpCmainCargoSubSchema();
        // Cargo detail rows are copied on their own, so their count need not match the cargo main
        // rows.
        for (int i = 0; i < blProvisonal.getBLPrpZmainCargoSub().getSize(); i++)
        {
            prpZmainCargoSubSchema = blProvisonal.
                                     getBLPrpZmainCargoSub().getArr(i);
            prpCmainCargoSubSchema = blPolicy.
                                     getBLPrpCmainCargoSub().Evaluate(
                    prpZmainCargoSubSchema, strPolicyNo);
            blPolicy.getBLPrpCmainCargoSub().setArr(prpCmainCargoSubSchema);
        }
        //#################系数信息#######################
        PrpZmainCoeffSchema prpZmainCoeffSchema = new PrpZmainCoeffSchema();
        PrpCmainCoeffSchema prpCmainCoeffSchema = new PrpCmainCoeffSchema();
        // Coefficient rows are copied as separate rows and are not applied to any amount in this
        // method.
        for (int i = 0; i < blProvisonal.getBLPrpZmainCoeff().getSize(); i++)
        {
            prpZmainCoeffSchema = blProvisonal.
                                  getBLPrpZmainCoeff().getArr(i);
            prpCmainCoeffSchema = blPolicy.
                                  getBLPrpCmainCoeff().Evaluate(
                    prpZmainCoeffSchema, strPolicyNo);
            blPolicy.getBLPrpCmainCoeff().setArr(prpCmainCoeffSchema);
        }
        //#################工程险标识#######################
        PrpZmainConstructSchema prpZmainConstructSchema = new
                PrpZmainConstructSchema();
        PrpCmainConstructSchema prpCmainConstructSchema = new
                PrpCmainConstructSchema();
        // Construction rows follow the same Z-to-C pattern under the same policy number.
        for (int i = 0; i < blProvisonal.getBLPrpZmainConstruct().getSize(); i++)
        {
            prpZmainConstructSchema = blProvisonal.
                                      getBLPrpZmainConstruct().getArr(i);
            prpCmainConstructSchema = blPolicy.
                                      getBLPrpCmainConstruct().Evaluate(
                    prpZmainConstructSchema, strPolicyNo);
            blPolicy.getBLPrpCmainConstruct().setArr(prpCmainConstructSchema);
        }
        //#################信用保证险标识#######################
        PrpZmainCreditSchema prpZmainCreditSchema = new PrpZmainCreditSchema();
        PrpCmainCreditSchema prpCmainCreditSchema = new PrpCmainCreditSchema();
        // Credit rows follow the same pattern.
        for (int i = 0; i < blProvisonal.getBLPrpZmainCredit().getSize(); i++)
        {
            prpZmainCreditSchema = blProvisonal.
                                   getBLPrpZmainCredit().getArr(i);
            prpCmainCreditSchema = blPolicy.
                                   getBLPrpCmainCredit().Evaluate(
                    prpZmainCreditSchema, strPolicyNo);
            blPolicy.getBLPrpCmainCredit().setArr(prpCmainCreditSchema);
        }
        //#################融资保险标识#######################
        PrpZmainLoanSchema prpZmainLoanSchema = new PrpZmainLoanSchema();
        PrpCmainLoanSchema prpCmainLoanSchema = new PrpCmainLoanSchema();
        // Loan rows follow the same pattern.
        for (int i = 0; i < blProvisonal.getBLPrpZmainLoan().getSize(); i++)
        {
            prpZmainLoanSchema = blProvisonal.
                                 getBLPrpZmainLoan().getArr(i);
            prpCmainLoanSchema = blPolicy.
                                 getBLPrpCmainLoan().Evaluate(prpZmainLoanSchema,
                    strPolicyNo);
            blPolicy.getBLPrpCmainLoan().setArr(prpCmainLoanSchema);
        }
        //#################投资险标识#######################
        PrpZmainInvestSchema prpZmainInvestSchema = new PrpZmainInvestSchema();
        PrpCmainInvestSchema prpCmainInvestSchema = new PrpCmainInvestSchema();
        // Investment rows close the main-level extension group.
        for (int i = 0; i < blProvisonal.getBLPrpZmainInvest().getSize(); i++)
        {
            prpZmainInvestSchema = blProvisonal.
                                   getBLPrpZmainInvest().getArr(i);
            prpCmainInvestSchema = blPolicy.
                                   getBLPrpCmainInvest().Evaluate(
                    prpZmainInvestSchema, strPolicyNo);
            blPolicy.getBLPrpCmainInvest().setArr(prpCmainInvestSchema);
        }

        //*****************************各险种明细*****************************************
        //#################农险标识#######################
        PrpZitemAgriSchema prpZitemAgriSchema = new PrpZitemAgriSchema();
        PrpCitemAgriSchema prpCitemAgriSchema = new PrpCitemAgriSchema();
        // The item-level loops that follow cover agriculture, cargo, device, plane, house,
        // property and ship. Each is independent and skipped when its Z collection is empty.
        for (int i = 0; i < blProvisonal.getBLPrpZitemAgri().getSize(); i++)
        {
            prpZitemAgriSchema = blProvisonal.getBLPrpZitemAgri().
                                 getArr(i);
            prpCitemAgriSchema = blPolicy.getBLPrpCitemAgri().
                                 Evaluate(prpZitemAgriSchema, strPolicyNo);
            blPolicy.getBLPrpCitemAgri().setArr(prpCitemAgriSchema);
        }
        //#################货物险标识#######################
        PrpZitemCargoSchema prpZitemCargoSchema = new PrpZitemCargoSchema();
        PrpCitemCargoSchema prpCitemCargoSchema = new PrpCitemCargoSchema();
        // Cargo item rows, separate from the cargo main and detail rows above.
        for (int i = 0; i < blProvisonal.getBLPrpZitemCargo().getSize(); i++)
        {
            prpZitemCargoSchema = blProvisonal.
                                  getBLPrpZitemCargo().getArr(i);
            prpCitemCargoSchema = blPolicy.getBLPrpCitemCargo().
                                  Evaluate(prpZitemCargoSchema, strPolicyNo);
            blPolicy.getBLPrpCitemCargo().setArr(prpCitemCargoSchema);
        }
        //#################机器损失险标识#######################
        PrpZitemDeviceSchema prpZitemDeviceSchema = new PrpZitemDeviceSchema();
        PrpCitemDeviceSchema prpCitemDeviceSchema = new PrpCitemDeviceSchema();
        // Device item rows follow the same pattern.
        for (int i = 0; i < blProvisonal.getBLPrpZitemDevice().getSize(); i++)
        {
            prpZitemDeviceSchema = blProvisonal.
                                   getBLPrpZitemDevice().getArr(i);
            prpCitemDeviceSchema = blPolicy.
                                   getBLPrpCitemDevice().Evaluate(
                    prpZitemDeviceSchema, strPolicyNo);
            blPolicy.getBLPrpCitemDevice().setArr(prpCitemDeviceSchema);
        }
        //#################飞机险标识#######################
        PrpZitemPlaneSchema prpZitemPlaneSchema = new PrpZitemPlaneSchema();
        PrpCitemPlaneSchema prpCitemPlaneSchema = new PrpCitemPlaneSchema();
        // Plane item rows follow the same pattern.
        for (int i = 0; i < blProvisonal.getBLPrpZitemPlane().getSize(); i++)
        {
            prpZitemPlaneSchema = blProvisonal.
                                  getBLPrpZitemPlane().getArr(i);
            prpCitemPlaneSchema = blPolicy.
                                  getBLPrpCitemPlane().Evaluate(
                    prpZitemPlaneSchema, strPolicyNo);
            blPolicy.getBLPrpCitemPlane().setArr(prpCitemPlaneSchema);
        }
        //#################家财险标识#######################
        PrpZitemHouseSchema prpZitemHouseSchema = new PrpZitemHouseSchema();
        PrpCitemHouseSchema prpCitemHouseSchema = new PrpCitemHouseSchema();
        // House item rows follow the same pattern.
        for (int i = 0; i < blProvisonal.getBLPrpZitemHouse().getSize(); i++)
        {
            prpZitemHouseSchema = blProvisonal.
                                  getBLPrpZitemHouse().getArr(i);
            prpCitemHouseSchema = blPolicy.
                                  getBLPrpCitemHouse().Evaluate(
                    prpZitemHouseSchema, strPolicyNo);
            blPolicy.getBLPrpCitemHouse().setArr(prpCitemHouseSchema);
        }
        //#################财产险标识#######################
        PrpZitemPropSchema prpZitemPropSchema = new PrpZitemPropSchema();
        PrpCitemPropSchema prpCitemPropSchema = new PrpCitemPropSchema();
        // Property item rows, separate from the property main rows copied earlier.
        for (int i = 0; i < blProvisonal.getBLPrpZitemProp().getSize(); i++)
        {
            prpZitemPropSchema = blProvisonal.
                                 getBLPrpZitemProp().getArr(i);
            prpCitemPropSchema = blPolicy.
                                 getBLPrpCitemProp().Evaluate(prpZitemPropSchema,
                    strPolicyNo);
            blPolicy.getBLPrpCitemProp().setArr(prpCitemPropSchema);
        }
        //#################船舶险标识#######################
        PrpZitemShipSchema prpZitemShipSchema = new PrpZitemShipSchema();
        PrpCitemShipSchema prpCitemShipSchema = new PrpCitemShipSchema();
        // Ship item rows. Their crew rows are copied by the next loop.
        for (int i = 0; i < blProvisonal.getBLPrpZitemShip().getSize(); i++)
        {
            prpZitemShipSchema = blProvisonal.
                                 getBLPrpZitemShip().getArr(i);
            prpCitemShipSchema = blPolicy.
                                 getBLPrpCitemShip().Evaluate(prpZitemShipSchema,
                    strPolicyNo);
            blPolicy.getBLPrpCitemShip().setArr(prpCitemShipSchema);
        }

        //#################船舶驾驶员#######################
        PrpZshipDriverSchema prpZshipDriverSchema = new PrpZshipDriverSchema();
        PrpCshipDriverSchema prpCshipDriverSchema = new PrpCshipDriverSchema();
        // Ship driver rows are copied on their own, with no index link to the ship rows.
        for (int i = 0; i < blProvisonal.getBLPrpZshipDriver().getSize(); i++)
        {
            prpZshipDriverSchema = blProvisonal.
                                   getBLPrpZshipDriver().getArr(i);
            prpCshipDriverSchema = blPolicy.
                                   getBLPrpCshipDriver().Evaluate(
                    prpZshipDriverSchema, strPolicyNo);
            blPolicy.getBLPrpCshipDriver().setArr(prpCshipDriverSchema);
        }

        //#################费用信息#######################
        PrpZfeeSchema prpZfeeSchema = new PrpZfeeSchema();
        PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
        // Fee rows are copied as they are, and no totals are derived from them in this method.
        for (int i = 0; i < blProvisonal.getBLPrpZfee().getSize(); i++)
        {
            prpZfeeSchema = blProvisonal.getBLPrpZfee().getArr(i);
            prpCfeeSchema = blPolicy.getBLPrpCfee().Evaluate(
                    prpZfeeSchema, strPolicyNo);
            blPolicy.getBLPrpCfee().setArr(prpCfeeSchema);
        }

        //##############共保费表####################
        PrpZcoinsSchema prpZcoinsSchema = new PrpZcoinsSchema();
        PrpCcoinsSchema prpCcoinsSchema = new PrpCcoinsSchema();
        // The coinsurance flag from the provisional main row is passed into every coinsurance
        // row's Evaluate.
        strCoinsFlag = blProvisonal.getBLPrpZmain().getArr(0).getCoinsFlag();

        // The flag is read once before the loop, so every coinsurance row of this policy receives
        // the same value.
        for (int i = 0; i < blProvisonal.getBLPrpZcoins().getSize(); i++)
        {
            prpZcoinsSchema = blProvisonal.getBLPrpZcoins().
                              getArr(i);
            // This is the only mapping here that takes a third argument besides the row and the
            // policy number.
            prpCcoinsSchema = blPolicy.getBLPrpCcoins().
                              Evaluate(prpZcoinsSchema, strPolicyNo,
                                       strCoinsFlag);
            blPolicy.getBLPrpCcoins().setArr(prpCcoinsSchema);
        }

        //##############共保分保费明细表####################
        PrpZcoinsDetailSchema prpZcoinsDetailSchema = new PrpZcoinsDetailSchema();
        PrpCcoinsDetailSchema prpCcoinsDetailSchema = new PrpCcoinsDetailSchema();
        // Coinsurance detail rows are copied separately, and nothing here ties them to the
        // coinsurance rows by index.
        for (int i = 0; i < blProvisonal.getBLPrpZcoinsDetail().getSize(); i++)
        {
            prpZcoinsDetailSchema = blProvisonal.
                                    getBLPrpZcoinsDetail().getArr(i);
            prpCcoinsDetailSchema = blPolicy.
                                    getBLPrpCcoinsDetail().Evaluate(
                    prpZcoinsDetailSchema, strPolicyNo);
            blPolicy.getBLPrpCcoinsDetail().setArr(prpCcoinsDetailSchema);
        }

        //##############计划明细########################
        PrpZplanSchema prpZplanSchema = new PrpZplanSchema();
        PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
        // Only the last plan row evaluated here reaches the PrpallPolicy summary below, so the Z
        // order of plan rows decides which one is used.
        for (int i = 0; i < blProvisonal.getBLPrpZplan().getSize(); i++)
        {
            prpZplanSchema = blProvisonal.getBLPrpZplan().getArr(
                    i);
            prpCplanSchema = blPolicy.getBLPrpCplan().Evaluate(
                    prpZplanSchema, strPolicyNo);
            blPolicy.getBLPrpCplan().setArr(prpCplanSchema);
        }
        //##############合约明细########################
        PrpZengageSchema prpZengageSchema = new PrpZengageSchema();
        PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
        // Engagement rows follow the same one-to-one copy.
        for (int i = 0; i < blProvisonal.getBLPrpZengage().getSize(); i++)
        {
            prpZengageSchema = blProvisonal.getBLPrpZengage().
                               getArr(i);
            prpCengageSchema = blPolicy.getBLPrpCengage().
                               Evaluate(prpZengageSchema, strPolicyNo);
            blPolicy.getBLPrpCengage().setArr(prpCengageSchema);
        }
        //##############车辆使用人########################
        PrpZnameSchema prpZnameSchema = new PrpZnameSchema();
        PrpCnameSchema prpCnameSchema = new PrpCnameSchema();
        // Vehicle user rows follow the same pattern.
        for (int i = 0; i < blProvisonal.getBLPrpZname().getSize(); i++)
        {
            prpZnameSchema = blProvisonal.getBLPrpZname().
                             getArr(i);
            prpCnameSchema = blPolicy.getBLPrpCname().
                             Evaluate(prpZnameSchema, strPolicyNo);
            blPolicy.getBLPrpCname().setArr(prpCnameSchema);
        }

        //#############驾驶员----############################
        PrpZcarDriverSchema prpZcarDriverSchema = new PrpZcarDriverSchema();
        PrpCcarDriverSchema prpCcarDriverSchema = new PrpCcarDriverSchema();

        // Driver rows are copied independently of the vehicle user rows above.
        for (int i = 0; i < blProvisonal.getBLPrpZcarDriver().getSize(); i++)
        {
            prpZcarDriverSchema = blProvisonal.
                                  getBLPrpZcarDriver().getArr(i);
            prpCcarDriverSchema = blPolicy.
                                  getBLPrpCcarDriver().Evaluate(
                    prpZcarDriverSchema, strPolicyNo);
            blPolicy.getBLPrpCcarDriver().setArr(prpCcarDriverSchema);
        }
        //##############赋值车辆附加设备############################
        PrpZcarDeviceSchema prpZcarDeviceSchema = new PrpZcarDeviceSchema();
        PrpCcarDeviceSchema prpCcarDeviceSchema = new PrpCcarDeviceSchema();
        // Additional vehicle device rows follow the same pattern.
        for (int i = 0; i < blProvisonal.getBLPrpZcarDevice().getSize(); i++)
        {
            prpZcarDeviceSchema = blProvisonal.
                                  getBLPrpZcarDevice().getArr(i);
            prpCcarDeviceSchema = blPolicy.
                                  getBLPrpCcarDevice().Evaluate(
                    prpZcarDeviceSchema, strPolicyNo);
            blPolicy.getBLPrpCcarDevice().setArr(prpCcarDeviceSchema);
        }
        //#############主表附属信息----############################
        PrpZmainSubSchema prpZmainSubSchema = new PrpZmainSubSchema();
        PrpCmainSubSchema prpCmainSubSchema = new PrpCmainSubSchema();

        // Main sub rows, copied apart from the single main row handled earlier.
        for (int i = 0; i < blProvisonal.getBLPrpZmainSub().getSize(); i++)
        {
            prpZmainSubSchema = blProvisonal.getBLPrpZmainSub().
                                getArr(i);
            prpCmainSubSchema = blPolicy.
                                getBLPrpCmainSub().Evaluate(prpZmainSubSchema,
                    strPolicyNo);
            blPolicy.getBLPrpCmainSub().setArr(prpCmainSubSchema);
        }

        //#############限额----############################
        PrpZlimitSchema prpZlimitSchema = new PrpZlimitSchema();
        PrpClimitSchema prpClimitSchema = new PrpClimitSchema();

        // Limit rows follow the same pattern.
        for (int i = 0; i < blProvisonal.getBLPrpZlimit().getSize(); i++)
        {
            prpZlimitSchema = blProvisonal.getBLPrpZlimit().
                              getArr(i);
            prpClimitSchema = blPolicy.getBLPrpClimit().
                              Evaluate(prpZlimitSchema, strPolicyNo);
            blPolicy.getBLPrpClimit().setArr(prpClimitSchema);
        }
        //#############免赔额----############################
        PrpZdeductibleSchema prpZdeductibleSchema = new PrpZdeductibleSchema();
        PrpCdeductibleSchema prpCdeductibleSchema = new PrpCdeductibleSchema();

        // Deductible rows follow the same pattern.
        for (int i = 0; i < blProvisonal.getBLPrpZdeductible().getSize(); i++)
        {
            prpZdeductibleSchema = blProvisonal.
                                   getBLPrpZdeductible().getArr(i);
            prpCdeductibleSchema = blPolicy.
                                   getBLPrpCdeductible().Evaluate(
                    prpZdeductibleSchema, strPolicyNo);
            blPolicy.getBLPrpCdeductible().setArr(prpCdeductibleSchema);
        }
        //###############评估价值表Z,C####
        PrpZriskValuatSchema prpZRiskValuatSchema = new PrpZriskValuatSchema();
        PrpCriskValuatSchema prpCRiskValuatSchema = new PrpCriskValuatSchema();

        // Risk valuation rows follow the same pattern.
        for (int i = 0; i < blProvisonal.getBlPrpZriskValuat().getSize(); i++)
        {
            prpZRiskValuatSchema = blProvisonal.
                                   getBlPrpZriskValuat().getArr(i);
            prpCRiskValuatSchema = blPolicy.
                                   getBlPrpCriskValuat().Evaluate(
                    prpZRiskValuatSchema, strPolicyNo);
            blPolicy.getBlPrpCriskValuat().setArr(prpCRiskValuatSchema);
        }

        //###############预估利润表Z,C####
        PrpZprofitSchema prpZprofitSchema = new PrpZprofitSchema();
        PrpCprofitSchema prpCprofitSchema = new PrpCprofitSchema();

        // Profit rows. Their detail rows are copied by the next loop.
        for (int i = 0; i < blProvisonal.getBLPrpZprofit().getSize(); i++)
        {
            prpZprofitSchema = blProvisonal.getBLPrpZprofit().
                               getArr(i);
            prpCprofitSchema = blPolicy.getBLPrpCprofit().
                               Evaluate(prpZprofitSchema, strPolicyNo);
            blPolicy.getBLPrpCprofit().setArr(prpCprofitSchema);
        }

        //###############预估利润表Z,C借项明细####
        PrpZprofitDetailSchema prpZprofitDetailSchema = new
                PrpZprofitDetailSchema();
        PrpCprofitDetailSchema prpCprofitDetailSchema = new
                PrpCprofitDetailSchema();

        // Profit detail rows are copied on their own, with no index link to the profit rows.
        for (int i = 0; i < blProvisonal.getBLPrpZprofitDetail().getSize(); i++)
        {
            prpZprofitDetailSchema =
                                     blProvisonal.getBLPrpZprofitDetail().
                                     getArr(i);
            prpCprofitDetailSchema =
                                     blPolicy.getBLPrpCprofitDetail().
                                     Evaluate(prpZprofitDetailSchema,
                                              strPolicyNo);
            blPolicy.getBLPrpCprofitDetail().setArr(
                    prpCprofitDetailSchema);
        }

        //##################分入业务主表##############################

        PrpZreinsReceiveSchema prpZreinsReceiveSchema = new
                PrpZreinsReceiveSchema();
        PrpCreinsReceiveSchema prpCreinsReceiveSchema = new
                PrpCreinsReceiveSchema();
        // Inward reinsurance rows follow the same pattern. The extra-validity collection right
        // after this loop is handed over whole, and only when it is non-empty, instead of being
        // mapped row by row.
        for (int i = 0; i < blProvisonal.getBLPrpZreinsReceive().getSize(); i++)
        {
            prpZreinsReceiveSchema =
                    blProvisonal.
                    getBLPrpZreinsReceive().getArr(i);
            prpCreinsReceiveSchema = blPolicy.
                                     getBLPrpCreinsReceive().Evaluate(
                    prpZreinsReceiveSchema, strPolicyNo);
            blPolicy.getBLPrpCreinsReceive().setArr(prpCreinsReceiveSchema);
        }
        //#################附加信息#############
        if (blProvisonal.getBLPrpExtraBValid().getSize() > 0)
            blPolicy.setBLPrpExtraBValid(blProvisonal.getBLPrpExtraBValid());

        //#################兑换信息#############
        PrpZexchangeSchema prpZexchangeSchema = new PrpZexchangeSchema();
        PrpCexchangeSchema prpCexchangeSchema = new PrpCexchangeSchema();
        // Exchange rows follow the same pattern.
        for (int i = 0; i < blProvisonal.getBLPrpZexchange().getSize(); i++)
        {
            prpZexchangeSchema = blProvisonal.
                                 getBLPrpZexchange().getArr(i);
            prpCexchangeSchema = blPolicy.
                                 getBLPrpCexchange().Evaluate(
                    prpZexchangeSchema, strPolicyNo);
            blPolicy.getBLPrpCexchange().setArr(prpCexchangeSchema);
        }

        //#################询价信息#############
        PrpInquireSchema prpZInquireSchema = new PrpInquireSchema();
        PrpInquireSchema prpCInquireSchema = new PrpInquireSchema();
        // Inquiry rows are copied only by provisonalToPolicy.
        for (int i = 0; i < blProvisonal.getBLPrpInquire().getSize(); i++)
        {
            prpZInquireSchema = blProvisonal.getBLPrpInquire().
                                getArr(i);
            // Inquiry data uses one schema type for both sides. Evaluate only restamps it with the
            // policy number.
            prpCInquireSchema = blPolicy.getBLPrpInquire().
                                Evaluate(prpZInquireSchema, strPolicyNo);
            blPolicy.getBLPrpInquire().setArr(prpCInquireSchema);
        }
        //#################意外险标识#######################
        PrpZmainCasualtySchema prpZmainCasualtySchema = new
                PrpZmainCasualtySchema();
        PrpCmainCasualtySchema prpCmainCasualtySchema = new
                PrpCmainCasualtySchema();
        // Casualty main rows are copied only by provisonalToPolicy.
        for (int i = 0; i < blProvisonal.getBLPrpZmainCasualty().getSize(); i++)
        {
            prpZmainCasualtySchema = blProvisonal.
                                     getBLPrpZmainCasualty().getArr(i);
            prpCmainCasualtySchema = blPolicy.
                                     getBLPrpCmainCasualty().Evaluate(
                    prpZmainCasualtySchema, strPolicyNo);
            blPolicy.getBLPrpCmainCasualty().setArr(prpCmainCasualtySchema);
        }
        //###############风险利润表Z,C####
        PrpZriskProfitSchema prpZriskProfitSchema = new PrpZriskProfitSchema();
        PrpCriskProfitSchema prpCriskProfitSchema = new PrpCriskProfitSchema();

        // Risk profit rows are copied by both mapping methods.
        for (int i = 0; i < blProvisonal.getBLPrpZriskProfit().getSize(); i++)
        {
            prpZriskProfitSchema = blProvisonal.
                                   getBLPrpZriskProfit().getArr(i);
            prpCriskProfitSchema = blPolicy.
                                   getBLPrpCriskProfit().Evaluate(
                    prpZriskProfitSchema, strPolicyNo);
            blPolicy.getBLPrpCriskProfit().setArr(prpCriskProfitSchema);
        }

        //######################费用表========================================
        PrpZexpenseSchema prpZexpenseSchema = new PrpZexpenseSchema();
        PrpCexpenseSchema prpCexpenseSchema = new PrpCexpenseSchema();

        // Expense rows are copied only by provisonalToPolicy.
        for (int i = 0; i < blProvisonal.getBLPrpZexpense().getSize(); i++)
        {
            prpZexpenseSchema = blProvisonal.
                                getBLPrpZexpense().getArr(i);
            prpCexpenseSchema = blPolicy.
                                getBLPrpCexpense().Evaluate(
                    prpZexpenseSchema, strPolicyNo);
            blPolicy.getBLPrpCexpense().setArr(prpCexpenseSchema);
        }

        //######################分出保费表========================================
        PrpZreinsCededSchema prpZreinsCededSchema = new PrpZreinsCededSchema();
        PrpCreinsCededSchema prpCreinsCededSchema = new PrpCreinsCededSchema();

        // Ceded reinsurance rows are copied only by provisonalToPolicy.
        for (int i = 0; i < blProvisonal.getBLPrpZreinsCeded().getSize(); i++)
        {
            prpZreinsCededSchema = blProvisonal.
                                   getBLPrpZreinsCeded().getArr(i);
            prpCreinsCededSchema = blPolicy.
                                   getBLPrpCreinsCeded().Evaluate(
                    prpZreinsCededSchema, strPolicyNo);
            blPolicy.getBLPrpCreinsCeded().setArr(prpCreinsCededSchema);
        }

        //######################批次信息表========================================
        PrpZbatchSchema prpZbatchSchema = new PrpZbatchSchema();
        PrpCbatchSchema prpCbatchSchema = new PrpCbatchSchema();

        // Batch rows are copied only by provisonalToPolicy.
        for (int i = 0; i < blProvisonal.getBLPrpZbatch().getSize(); i++)
        {
            prpZbatchSchema = blProvisonal.
                              getBLPrpZbatch().getArr(i);
            prpCbatchSchema = blPolicy.
                              getBLPrpCbatch().Evaluate(
                    prpZbatchSchema, strPolicyNo);
            blPolicy.getBLPrpCbatch().setArr(prpCbatchSchema);
        }

        //##################保单汇总信息####################
        PrpallPolicySchema prpallPolicySchema = new PrpallPolicySchema();
        // prpCplanSchema holds the last plan row evaluated above. When there are no plan rows it
        // is the freshly built empty schema.
        prpallPolicySchema = blPolicy.getBLPrpallPolicy().
                             Evaluate(prpCmainSchema, prpCplanSchema, strPolicyNo);
        // The summary row is built last because it reads the main row and the final plan row, both
        // of which exist only after the loops above. provisonalEvaluatePolicy builds no summary
        // row.
        blPolicy.getBLPrpallPolicy().setArr(prpallPolicySchema);

        // Apart from the old policy update, everything before this point only filled objects in
        // memory, so this block holds all the writes for the new policy.
        try
        {
            // Failures in save, in the origin copy or in deleteNo are printed, the number goes
            // back to the pool, and the exception is rethrown so the wrapping overload rolls back.
            blPolicy.save(dbpool);
            //保存原始保单
            BLPolicyOrigin blPolicyOrigin = new BLPolicyOrigin();
            // Receives the same dbpool and the blPolicy that was just saved, so in the wrapping
            // overload the origin copy shares the policy's transaction.
            blPolicyOrigin.policyToOriginPolicy(dbpool, blPolicy);
            // After a successful save, the number is taken out of the reusable pool so it cannot
            // be handed out again.
            bill.deleteNo("prpcmain",strPolicyNo);
        }
        catch (Exception ex)
        {
            // The stack trace is printed before recovery, so the failure stays visible even if a
            // caller discards the rethrown exception.
            ex.printStackTrace();
            // Puts the number back into the pool so a later conversion can use it again.
            bill.putNo("prpcmain",strPolicyNo);
            // Rethrown only after putNo, so the number is already back in the pool when the caller
            // rolls back.
            throw ex;
        }
        // Reached only when save, the origin copy and deleteNo have all succeeded.
        return strPolicyNo;
    }
	/*
	* 将已读取的投保单数据赋值到保单对象中，不做保存
	*/
	public String provisonalEvaluatePolicy(String iPolicyNo
											) throws UserException,
							Exception
	{
	    // Fills blPolicy from whatever blProvisonal already holds, under the number the caller
	    // passes in. It draws no number, checks no visa and reads no Z data, so getProvisonalData
	    // or setBLProvisonal must run first. It copies fewer collections than provisonalToPolicy:
	    // vehicle extension, vehicle-ship tax, traffic record, inquiry, casualty, expense, ceded
	    // reinsurance and batch rows are skipped, and no summary row is built. Nothing is saved
	    // apart from the old policy update.
	    String strPolicyNo = "";
        // Set only when a renewal row exists.
        String strOldPolicyNo = "";
        String strOthFlag = "";
        // Read from the main provisional row just before the coinsurance loop.
        String strCoinsFlag = "";

		// iPolicyNo must not be null, because length() is called on it directly below.
		strPolicyNo = iPolicyNo;
        // An empty number returns the empty string at once and copies nothing.
        if (strPolicyNo.length()==0)
        {
            // Only logs the message. Unlike provisonalToPolicy, this path returns instead of
            // throwing, so the caller has to check for an empty result.
            System.out.println( " 编组的单号没有初始化!");
            return strPolicyNo;
            }

            //#############临时数据######################
             PrpZmainSchema prpZmainSchema = new PrpZmainSchema();
            //###############保单数据######################
             PrpCmainSchema prpCmainSchema = new PrpCmainSchema();

            //处理老保单的续保标记
            BLPrpCmain blPrpCmainOld=new BLPrpCmain();
            // Placeholder that is replaced by the old policy's first main row when a renewal row
            // exists.
            PrpCmainSchema prpCmainSchemaOld = new PrpCmainSchema();
            // Reused below as the loop variable for every renewal row.
            PrpZrenewalSchema prpZrenewalSchema = new PrpZrenewalSchema();
            // Same renewal handling as provisonalToPolicy, with only row 0 choosing the old
            // policy.
            if (blProvisonal.getBLPrpZrenewal().getSize()>0)
            {
                prpZrenewalSchema =  blProvisonal.getBLPrpZrenewal().getArr(0);
                strOldPolicyNo = prpZrenewalSchema.getOldPolicyNo();
                // The old policy is read through BLPrpCmain without any connection argument.
                blPrpCmainOld.getData(strOldPolicyNo);
                // getArr(0) needs the old policy named by the renewal row to exist.
                prpCmainSchemaOld = blPrpCmainOld.getArr(0);

                // Only position 1 of this flag is changed below.
                strOthFlag=prpCmainSchemaOld.getOthFlag();
                // Same OthFlag rewrite as in provisonalToPolicy: character 1 becomes "1",
                // characters 0 and 2 to 9 are kept, and the flag must be at least 10 characters
                // long. Example: "0000000000" becomes "0100000000".
                strOthFlag=strOthFlag.substring(0,1)+"1"+strOthFlag.substring(2,10);
                // Sets the rebuilt flag on the schema from blPrpCmainOld, so the update that
                // follows writes it.
                prpCmainSchemaOld.setOthFlag(strOthFlag);
                // This update writes the old policy's renewal mark even though this method
                // otherwise only fills objects in memory.
                blPrpCmainOld.update();
            }

          //#########生成续保信息#################
             PrpCrenewalSchema prpCrenewalSchema = new PrpCrenewalSchema();
             // Every renewal row is copied and stamped with the caller's number.
             for (int i = 0;i<blProvisonal.getBLPrpZrenewal().getSize();i++)
             {
                 prpZrenewalSchema =  blProvisonal.getBLPrpZrenewal().getArr(i);
                 prpCrenewalSchema = blPolicy.getBLPrpCrenewal().
                                                  Evaluate(prpZrenewalSchema,strPolicyNo);
                 blPolicy.getBLPrpCrenewal().setArr(prpCrenewalSchema);
            }

          //#####################保单主表################
            prpZmainSchema = blProvisonal.getBLPrpZmain().getArr(0);
            // Requires a main row in blProvisonal, and only row 0 is used.
            prpCmainSchema = blPolicy.getBLPrpCmain().
                                            Evaluate(prpZmainSchema,strPolicyNo);
            // Sets the back-link to the provisional number, which the duplicate-conversion query
            // in provisonalToPolicy relies on.
            prpCmainSchema.setProvisonalNo(prpZmainSchema.getProvisonalNo());
            // The main row is added once per call, so calling this method twice on one instance
            // leaves two main rows in blPolicy.
            blPolicy.getBLPrpCmain().setArr(prpCmainSchema);

          //############地址#######################
            PrpZaddressSchema prpZaddressSchema = new PrpZaddressSchema();
            PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();
            // As in provisonalToPolicy, each loop walks its Z collection from index 0 and adds
            // nothing when it is empty.
            for (int i = 0;i<blProvisonal.getBLPrpZaddress().getSize();i++)
            {
                prpZaddressSchema =  blProvisonal.getBLPrpZaddress().getArr(i);
                prpCaddressSchema = blPolicy.getBLPrpCaddress().
                                                 Evaluate(prpZaddressSchema,strPolicyNo);
                 blPolicy.getBLPrpCaddress().setArr(prpCaddressSchema);
            }


          //##############被保险人#######################
             PrpZinsuredSchema prpZinsuredSchema = new PrpZinsuredSchema();
             PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
             // Insured rows are copied one to one.
             for (int i = 0;i<blProvisonal.getBLPrpZinsured().getSize();i++)
             {
                 prpZinsuredSchema =  blProvisonal.getBLPrpZinsured().getArr(i);
                 prpCinsuredSchema = blPolicy.getBLPrpCinsured().
                                                 Evaluate(prpZinsuredSchema,strPolicyNo);
                 blPolicy.getBLPrpCinsured().setArr(prpCinsuredSchema);
            }
          //##########被保险人性质#######################
            PrpZinsuredNatureSchema prpZinsuredNatureSchema = new PrpZinsuredNatureSchema();
            PrpCinsuredNatureSchema prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
            // Insured-nature rows are copied with no index pairing to the insured rows.
            for (int i = 0;i<blProvisonal.getBLPrpZinsuredNature().getSize();i++)
            {
                prpZinsuredNatureSchema =  blProvisonal.getBLPrpZinsuredNature().getArr(i);
                prpCinsuredNatureSchema = blPolicy.getBLPrpCinsuredNature().
                                                 Evaluate(prpZinsuredNatureSchema,strPolicyNo);
                blPolicy.getBLPrpCinsuredNature().setArr(prpCinsuredNatureSchema);
            }
          //##########被保险人法人信息#######################
             PrpZinsuredArtifSchema prpZinsuredArtifSchema = new PrpZinsuredArtifSchema();
             PrpCinsuredArtifSchema prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
             // Legal-person insured rows follow the same pattern.
             for (int i = 0;i<blProvisonal.getBLPrpZinsuredArtif().getSize();i++)
             {
                 prpZinsuredArtifSchema =  blProvisonal.getBLPrpZinsuredArtif().getArr(i);
                 prpCinsuredArtifSchema = blPolicy.getBLPrpCinsuredArtif().
                                                 Evaluate(prpZinsuredArtifSchema,strPolicyNo);
                 blPolicy.getBLPrpCinsuredArtif().setArr(prpCinsuredArtifSchema);
             }
            //############标的车#######################
            PrpZitemCarSchema prpZitemCarSchema = new PrpZitemCarSchema();
            PrpCitemCarSchema prpCitemCarSchema = new PrpCitemCarSchema();
            // Only the base vehicle rows are copied here. The vehicle extension, tax and
            // traffic-record collections in blPolicy are left as they were.
            for (int i = 0;i<blProvisonal.getBLPrpZitemCar().getSize();i++)
            {
                prpZitemCarSchema = blProvisonal.getBLPrpZitemCar().getArr(i);
                prpCitemCarSchema = blPolicy.getBLPrpCitemCar().
                                                  Evaluate(prpZitemCarSchema,strPolicyNo);
                blPolicy.getBLPrpCitemCar().setArr(prpCitemCarSchema);
            }

          //###########标的险别#######################
            PrpZitemKindSchema prpZitemKindSchema = new PrpZitemKindSchema();
            PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
            // Coverage kind rows are appended in Z order.
            for (int i = 0;i<blProvisonal.getBLPrpZitemKind().getSize();i++)
            {
                prpZitemKindSchema = blProvisonal.getBLPrpZitemKind().getArr(i);
                prpCitemKindSchema = blPolicy.getBLPrpCitemKind().
                                                  Evaluate(prpZitemKindSchema,strPolicyNo);
                blPolicy.getBLPrpCitemKind().setArr(prpCitemKindSchema);
            }
          //*****************************主险标识*****************************************
          //############财产险标识#######################
            PrpZmainPropSchema prpZmainPropSchema = new PrpZmainPropSchema();
            PrpCmainPropSchema prpCmainPropSchema = new PrpCmainPropSchema();
            // The main-level extension loops from here to the investment loop mirror
            // provisonalToPolicy one for one.
            for (int i = 0;i<blProvisonal.getBLPrpZmainProp().getSize();i++)
            {
                prpZmainPropSchema = blProvisonal.getBLPrpZmainProp().getArr(i);
                prpCmainPropSchema = blPolicy.getBLPrpCmainProp().
                                                 Evaluate(prpZmainPropSchema,strPolicyNo);
                blPolicy.getBLPrpCmainProp().setArr(prpCmainPropSchema);
            }
          //###########责任险标识#######################
            PrpZmainLiabSchema prpZmainLiabSchema = new PrpZmainLiabSchema();
            PrpCmainLiabSchema prpCmainLiabSchema = new PrpCmainLiabSchema();
            // Liability rows follow the same pattern.
            for (int i = 0;i <blProvisonal.getBLPrpZmainLiab().getSize();i++)
            {
                prpZmainLiabSchema = blProvisonal.getBLPrpZmainLiab().getArr(i);
                prpCmainLiabSchema = blPolicy.getBLPrpCmainLiab().
                                                  Evaluate(prpZmainLiabSchema,strPolicyNo);
                blPolicy.getBLPrpCmainLiab().setArr(prpCmainLiabSchema);
            }
          //###########农险标识#######################
             PrpZmainAgriSchema prpZmainAgriSchema = new PrpZmainAgriSchema();
             PrpCmainAgriSchema prpCmainAgriSchema = new PrpCmainAgriSchema();
            // Agriculture main rows follow the same pattern.
            for (int i=0;i<blProvisonal.getBLPrpZmainAgri().getSize();i++)
            {
                prpZmainAgriSchema = blProvisonal.getBLPrpZmainAgri().getArr(i);
                prpCmainAgriSchema =  blPolicy.getBLPrpCmainAgri().
                                                 Evaluate(prpZmainAgriSchema,strPolicyNo);
                blPolicy.getBLPrpCmainAgri().setArr(prpCmainAgriSchema);
            }
          //#########货物险标识#######################
            PrpZmainCargoSchema prpZmainCargoSchema = new PrpZmainCargoSchema();
            PrpCmainCargoSchema prpCmainCargoSchema = new PrpCmainCargoSchema();
            // Cargo main rows follow the same pattern.
            for (int i=0;i<blProvisonal.getBLPrpZmainCargo().getSize();i++)
            {
                prpZmainCargoSchema = blProvisonal.getBLPrpZmainCargo().getArr(i);
                prpCmainCargoSchema = blPolicy.getBLPrpCmainCargo().
                                                 Evaluate(prpZmainCargoSchema,strPolicyNo);
                blPolicy.getBLPrpCmainCargo().setArr(prpCmainCargoSchema);
            }
          //#########货物险标识明细#######################
            PrpZmainCargoSubSchema prpZmainCargoSubSchema = new PrpZmainCargoSubSchema();
            PrpCmainCargoSubSchema prpCmainCargoSubSchema= new PrpCmainCargoSubSchema();
            // Cargo detail rows are copied on their own.
            for (int i=0;i<blProvisonal.getBLPrpZmainCargoSub().getSize();i++)
            {
                prpZmainCargoSubSchema=blProvisonal.getBLPrpZmainCargoSub().getArr(i);
                prpCmainCargoSubSchema=blPolicy.getBLPrpCmainCargoSub().
                                        Evaluate(prpZmainCargoSubSchema,strPolicyNo);
                blPolicy.getBLPrpCmainCargoSub().setArr(prpCmainCargoSubSchema);
            }
          //#########系数信息#######################
             PrpZmainCoeffSchema prpZmainCoeffSchema = new PrpZmainCoeffSchema();
             PrpCmainCoeffSchema prpCmainCoeffSchema = new PrpCmainCoeffSchema();
            // Coefficient rows follow the same pattern.
            for (int i=0;i<blProvisonal.getBLPrpZmainCoeff().getSize();i++)
            {
                prpZmainCoeffSchema = blProvisonal.getBLPrpZmainCoeff().getArr(i);
                prpCmainCoeffSchema = blPolicy.getBLPrpCmainCoeff().
                                                 Evaluate(prpZmainCoeffSchema,strPolicyNo);
                blPolicy.getBLPrpCmainCoeff().setArr(prpCmainCoeffSchema);
            }
          //#########工程险标识#######################
             PrpZmainConstructSchema prpZmainConstructSchema = new PrpZmainConstructSchema();
             PrpCmainConstructSchema prpCmainConstructSchema = new PrpCmainConstructSchema();
            // Construction rows follow the same pattern.
            for (int i=0;i<blProvisonal.getBLPrpZmainConstruct().getSize();i++)
            {
                prpZmainConstructSchema =  blProvisonal.getBLPrpZmainConstruct().getArr(i);
                prpCmainConstructSchema =  blPolicy.getBLPrpCmainConstruct().
                                                  Evaluate(prpZmainConstructSchema,strPolicyNo);
                blPolicy.getBLPrpCmainConstruct().setArr(prpCmainConstructSchema);
            }
          //#########信用保证险标识#######################
             PrpZmainCreditSchema prpZmainCreditSchema = new PrpZmainCreditSchema();
             PrpCmainCreditSchema prpCmainCreditSchema = new PrpCmainCreditSchema();
           // Credit rows follow the same pattern.
           for (int i=0;i<blProvisonal.getBLPrpZmainCredit().getSize();i++)
           {
               prpZmainCreditSchema = blProvisonal.getBLPrpZmainCredit().getArr(i);
               prpCmainCreditSchema = blPolicy.getBLPrpCmainCredit().
                                                 Evaluate(prpZmainCreditSchema,strPolicyNo);
               blPolicy.getBLPrpCmainCredit().setArr(prpCmainCreditSchema);
           }

          //##########融资保险标识#######################
             PrpZmainLoanSchema prpZmainLoanSchema = new PrpZmainLoanSchema();
             PrpCmainLoanSchema prpCmainLoanSchema = new PrpCmainLoanSchema();
            // Loan rows follow the same pattern.
            for (int i=0;i<blProvisonal.getBLPrpZmainLoan().getSize();i++)
            {
                prpZmainLoanSchema = blProvisonal.getBLPrpZmainLoan().getArr(i);
                prpCmainLoanSchema = blPolicy.getBLPrpCmainLoan().
                                                 Evaluate(prpZmainLoanSchema,strPolicyNo);
                blPolicy.getBLPrpCmainLoan().setArr(prpCmainLoanSchema);
            }
          //##########投资险标识#######################
             PrpZmainInvestSchema prpZmainInvestSchema = new PrpZmainInvestSchema();
             PrpCmainInvestSchema prpCmainInvestSchema = new PrpCmainInvestSchema();
            // Investment rows close the main-level group. No casualty loop follows here, unlike in
            // provisonalToPolicy.
            for (int i=0;i<blProvisonal.getBLPrpZmainInvest().getSize();i++)
            {
                prpZmainInvestSchema = blProvisonal.getBLPrpZmainInvest().getArr(i);
                prpCmainInvestSchema = blPolicy.getBLPrpCmainInvest().
                                                  Evaluate(prpZmainInvestSchema,strPolicyNo);
                blPolicy.getBLPrpCmainInvest().setArr(prpCmainInvestSchema);
            }

          //*****************************各险种明细*****************************************
          //############农险标识#######################
            PrpZitemAgriSchema prpZitemAgriSchema = new PrpZitemAgriSchema();
            PrpCitemAgriSchema prpCitemAgriSchema = new PrpCitemAgriSchema();
            // The item-level loops mirror provisonalToPolicy for agriculture, cargo, device,
            // plane, house, property and ship.
            for (int i =0;i<blProvisonal.getBLPrpZitemAgri().getSize();i++)
            {
                prpZitemAgriSchema = blProvisonal.getBLPrpZitemAgri().getArr(i);
                prpCitemAgriSchema = blPolicy.getBLPrpCitemAgri().
                                                  Evaluate(prpZitemAgriSchema,strPolicyNo);
                blPolicy.getBLPrpCitemAgri().setArr(prpCitemAgriSchema);
            }
          //############货物险标识#######################
            PrpZitemCargoSchema prpZitemCargoSchema = new PrpZitemCargoSchema();
            PrpCitemCargoSchema prpCitemCargoSchema = new PrpCitemCargoSchema();
            for (int i =0;i<blProvisonal.getBLPrpZitemCargo().getSize();i++)
            {
                prpZitemCargoSchema = blProvisonal.getBLPrpZitemCargo().getArr(i);
                prpCitemCargoSchema = blPolicy.getBLPrpCitemCargo().
                                                  Evaluate(prpZitemCargoSchema,strPolicyNo);
                blPolicy.getBLPrpCitemCargo().setArr(prpCitemCargoSchema);
            }
          //############机器损失险标识#######################
            PrpZitemDeviceSchema prpZitemDeviceSchema = new PrpZitemDeviceSchema();
            PrpCitemDeviceSchema prpCitemDeviceSchema = new PrpCitemDeviceSchema();
            for (int i=0;i<blProvisonal.getBLPrpZitemDevice().getSize();i++)
            {
                prpZitemDeviceSchema = blProvisonal.getBLPrpZitemDevice().getArr(i);
                prpCitemDeviceSchema = blPolicy.getBLPrpCitemDevice().
                                                 Evaluate(prpZitemDeviceSchema,strPolicyNo);
                blPolicy.getBLPrpCitemDevice().setArr(prpCitemDeviceSchema);
            }
          //############飞机险标识#######################
            PrpZitemPlaneSchema prpZitemPlaneSchema = new PrpZitemPlaneSchema();
            PrpCitemPlaneSchema prpCitemPlaneSchema = new PrpCitemPlaneSchema();
            for (int i=0;i<blProvisonal.getBLPrpZitemPlane().getSize();i++)
            {
                prpZitemPlaneSchema = blProvisonal.getBLPrpZitemPlane().getArr(i);
                prpCitemPlaneSchema = blPolicy.getBLPrpCitemPlane().
                                                 Evaluate(prpZitemPlaneSchema,strPolicyNo);
                blPolicy.getBLPrpCitemPlane().setArr(prpCitemPlaneSchema);
            }
          //############家财险标识#######################
            PrpZitemHouseSchema prpZitemHouseSchema = new PrpZitemHouseSchema();
            PrpCitemHouseSchema prpCitemHouseSchema = new PrpCitemHouseSchema();
            for (int i=0;i<blProvisonal.getBLPrpZitemHouse().getSize();i++)
            {
               prpZitemHouseSchema = blProvisonal.getBLPrpZitemHouse().getArr(i);
               prpCitemHouseSchema = blPolicy.getBLPrpCitemHouse().
                                                Evaluate(prpZitemHouseSchema,strPolicyNo);
               blPolicy.getBLPrpCitemHouse().setArr(prpCitemHouseSchema);
            }
          //############财产险标识#######################
           PrpZitemPropSchema prpZitemPropSchema = new PrpZitemPropSchema();
           PrpCitemPropSchema prpCitemPropSchema = new PrpCitemPropSchema();
            for (int i=0;i<blProvisonal.getBLPrpZitemProp().getSize();i++)
            {
                prpZitemPropSchema = blProvisonal.getBLPrpZitemProp().getArr(i);
                prpCitemPropSchema = blPolicy.getBLPrpCitemProp().
                                                 Evaluate(prpZitemPropSchema,strPolicyNo);
                blPolicy.getBLPrpCitemProp().setArr(prpCitemPropSchema);
            }
          //############船舶险标识#######################
             PrpZitemShipSchema prpZitemShipSchema= new PrpZitemShipSchema();
             PrpCitemShipSchema prpCitemShipSchema = new PrpCitemShipSchema();
             // Ship item rows. Their drivers are copied next.
             for (int i=0;i<blProvisonal.getBLPrpZitemShip().getSize();i++)
             {
                 prpZitemShipSchema = blProvisonal.getBLPrpZitemShip().getArr(i);
                 prpCitemShipSchema = blPolicy.getBLPrpCitemShip().
                                                 Evaluate(prpZitemShipSchema,strPolicyNo);
                 blPolicy.getBLPrpCitemShip().setArr(prpCitemShipSchema);
             }

          //############船舶驾驶员#######################
             PrpZshipDriverSchema prpZshipDriverSchema = new PrpZshipDriverSchema();
             PrpCshipDriverSchema prpCshipDriverSchema = new PrpCshipDriverSchema();
             // Ship driver rows follow the same pattern.
             for (int i=0;i<blProvisonal.getBLPrpZshipDriver().getSize();i++)
             {
                 prpZshipDriverSchema =  blProvisonal.getBLPrpZshipDriver().getArr(i);
                 prpCshipDriverSchema = blPolicy.getBLPrpCshipDriver().
                                                  Evaluate(prpZshipDriverSchema,strPolicyNo);
                 blPolicy.getBLPrpCshipDriver().setArr(prpCshipDriverSchema);
             }

          //############费用信息#######################
            PrpZfeeSchema prpZfeeSchema = new PrpZfeeSchema();
            PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
             // Fee rows follow the same pattern.
             for (int i=0;i<blProvisonal.getBLPrpZfee().getSize();i++)
             {
                 prpZfeeSchema =  blProvisonal.getBLPrpZfee().getArr(i);
                 prpCfeeSchema =   blPolicy.getBLPrpCfee()
                                    .Evaluate(prpZfeeSchema,strPolicyNo);
                 blPolicy.getBLPrpCfee().setArr(prpCfeeSchema);
             }

          //##############共保费表####################
            PrpZcoinsSchema prpZcoinsSchema = new PrpZcoinsSchema();
            PrpCcoinsSchema prpCcoinsSchema = new PrpCcoinsSchema();
             // The coinsurance flag comes from the provisional main row, the same as in
             // provisonalToPolicy.
             strCoinsFlag = blProvisonal.getBLPrpZmain().getArr(0).getCoinsFlag();

            // Every coinsurance row receives the same flag read above.
            for (int i = 0;i<blProvisonal.getBLPrpZcoins().getSize();i++)
            {
                prpZcoinsSchema =  blProvisonal.getBLPrpZcoins().getArr(i);
                prpCcoinsSchema = blPolicy.getBLPrpCcoins().
                                  Evaluate(prpZcoinsSchema,strPolicyNo,strCoinsFlag);
                blPolicy.getBLPrpCcoins().setArr(prpCcoinsSchema);
            }
          //##############共保分保费明细表####################
             PrpZcoinsDetailSchema prpZcoinsDetailSchema = new PrpZcoinsDetailSchema();
             PrpCcoinsDetailSchema prpCcoinsDetailSchema = new PrpCcoinsDetailSchema();
             // Coinsurance detail rows are copied separately.
             for (int i = 0;i <blProvisonal.getBLPrpZcoinsDetail().getSize();i++)
             {
                 prpZcoinsDetailSchema =  blProvisonal.getBLPrpZcoinsDetail().getArr(i);
                 prpCcoinsDetailSchema = blPolicy.getBLPrpCcoinsDetail().
                                                Evaluate(prpZcoinsDetailSchema,strPolicyNo);
                 blPolicy.getBLPrpCcoinsDetail().setArr(prpCcoinsDetailSchema);
             }

          //##############计划明细########################
            PrpZplanSchema prpZplanSchema= new PrpZplanSchema();
            PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
            // Plan rows are copied, but because no summary row is built here, the last plan row is
            // not used afterwards.
            for (int i = 0;i<blProvisonal.getBLPrpZplan().getSize();i++)
            {
            	prpZplanSchema =  blProvisonal.getBLPrpZplan().getArr(i);
            	prpCplanSchema = blPolicy.getBLPrpCplan().
                                                 Evaluate(prpZplanSchema,strPolicyNo);
                blPolicy.getBLPrpCplan().setArr(prpCplanSchema);
            }
          //##############合约明细########################
            PrpZengageSchema prpZengageSchema= new PrpZengageSchema();
            PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
            // Engagement rows follow the same pattern.
            for (int i = 0;i<blProvisonal.getBLPrpZengage().getSize();i++)
            {
            	prpZengageSchema =  blProvisonal.getBLPrpZengage().getArr(i);
            	prpCengageSchema = blPolicy.getBLPrpCengage().
                                                 Evaluate(prpZengageSchema,strPolicyNo);
                blPolicy.getBLPrpCengage().setArr(prpCengageSchema);
            }
          //##############车辆使用人########################
            PrpZnameSchema prpZnameSchema= new PrpZnameSchema();
            PrpCnameSchema prpCnameSchema = new PrpCnameSchema();
            // Vehicle user rows follow the same pattern.
            for (int i = 0;i<blProvisonal.getBLPrpZname().getSize();i++)
            {
            	prpZnameSchema =  blProvisonal.getBLPrpZname().getArr(i);
            	prpCnameSchema = blPolicy.getBLPrpCname().
                                                 Evaluate(prpZnameSchema,strPolicyNo);
                blPolicy.getBLPrpCname().setArr(prpCnameSchema);
            }

          //#############驾驶员----############################
            PrpZcarDriverSchema prpZcarDriverSchema= new PrpZcarDriverSchema();
            PrpCcarDriverSchema prpCcarDriverSchema = new PrpCcarDriverSchema();

            // Driver rows follow the same pattern.
            for (int i = 0;i<blProvisonal.getBLPrpZcarDriver().getSize();i++)
            {
            	prpZcarDriverSchema =  blProvisonal.getBLPrpZcarDriver().getArr(i);
            	prpCcarDriverSchema = blPolicy.getBLPrpCcarDriver().
                                                 Evaluate(prpZcarDriverSchema,strPolicyNo);
                blPolicy.getBLPrpCcarDriver().setArr(prpCcarDriverSchema);
            }
          //##############赋值车辆附加设备############################
            PrpZcarDeviceSchema prpZcarDeviceSchema= new PrpZcarDeviceSchema();
            PrpCcarDeviceSchema prpCcarDeviceSchema = new PrpCcarDeviceSchema();
            // Additional vehicle device rows follow the same pattern.
            for (int i = 0;i<blProvisonal.getBLPrpZcarDevice().getSize();i++)
            {
        		prpZcarDeviceSchema =  blProvisonal.getBLPrpZcarDevice().getArr(i);
        		prpCcarDeviceSchema = blPolicy.getBLPrpCcarDevice().
                                                 Evaluate(prpZcarDeviceSchema,strPolicyNo);
            	blPolicy.getBLPrpCcarDevice().setArr(prpCcarDeviceSchema);
            }
          //#############主表附属信息----############################
            PrpZmainSubSchema prpZmainSubSchema = new PrpZmainSubSchema();
            PrpCmainSubSchema prpCmainSubSchema = new PrpCmainSubSchema();

            // Main sub rows follow the same pattern.
            for (int i = 0;i<blProvisonal.getBLPrpZmainSub().getSize();i++)
            {
                prpZmainSubSchema = blProvisonal.getBLPrpZmainSub().getArr(i);
                prpCmainSubSchema = blPolicy.getBLPrpCmainSub().
                                                 Evaluate(prpZmainSubSchema,strPolicyNo);
                blPolicy.getBLPrpCmainSub().setArr(prpCmainSubSchema);
            }

          //#############限额----############################
            PrpZlimitSchema prpZlimitSchema = new PrpZlimitSchema();
            PrpClimitSchema prpClimitSchema = new PrpClimitSchema();

            // Limit rows follow the same pattern.
            for (int i = 0;i<blProvisonal.getBLPrpZlimit().getSize();i++)
            {
                prpZlimitSchema = blProvisonal.getBLPrpZlimit().getArr(i);
                prpClimitSchema = blPolicy.getBLPrpClimit().
                                               Evaluate(prpZlimitSchema,strPolicyNo);
                blPolicy.getBLPrpClimit().setArr(prpClimitSchema);
            }
          //#############免赔额----############################
            PrpZdeductibleSchema prpZdeductibleSchema = new PrpZdeductibleSchema();
            PrpCdeductibleSchema prpCdeductibleSchema = new PrpCdeductibleSchema();

            // Deductible rows follow the same pattern.
            for (int i = 0;i<blProvisonal.getBLPrpZdeductible().getSize();i++)
            {
                prpZdeductibleSchema = blProvisonal.getBLPrpZdeductible().getArr(i);
                prpCdeductibleSchema = blPolicy.getBLPrpCdeductible().
                                                Evaluate(prpZdeductibleSchema,strPolicyNo);
                blPolicy.getBLPrpCdeductible().setArr(prpCdeductibleSchema);
            }
          //###############评估价值表Z,C####
            PrpZriskValuatSchema prpZRiskValuatSchema = new PrpZriskValuatSchema();
            PrpCriskValuatSchema prpCRiskValuatSchema = new PrpCriskValuatSchema();

            // Risk valuation rows follow the same pattern.
            for (int i = 0;i<blProvisonal.getBlPrpZriskValuat().getSize();i++)
            {
                prpZRiskValuatSchema =  blProvisonal.getBlPrpZriskValuat().getArr(i);
                prpCRiskValuatSchema = blPolicy.getBlPrpCriskValuat().
                                                 Evaluate(prpZRiskValuatSchema, strPolicyNo);
                blPolicy.getBlPrpCriskValuat().setArr(prpCRiskValuatSchema);
            }
          //###############预估利润表Z,C####
            PrpZprofitSchema prpZprofitSchema = new PrpZprofitSchema();
            PrpCprofitSchema prpCprofitSchema = new PrpCprofitSchema();

            // Profit rows follow the same pattern.
            for (int i = 0;i<blProvisonal.getBLPrpZprofit().getSize();i++)
            {
                prpZprofitSchema =  blProvisonal.getBLPrpZprofit().getArr(i);
                prpCprofitSchema = blPolicy.getBLPrpCprofit().
                                                  Evaluate(prpZprofitSchema,strPolicyNo);
                blPolicy.getBLPrpCprofit().setArr(prpCprofitSchema);
            }
          //###############预估利润表Z,C借项明细####
           PrpZprofitDetailSchema prpZprofitDetailSchema = new PrpZprofitDetailSchema();
           PrpCprofitDetailSchema prpCprofitDetailSchema = new PrpCprofitDetailSchema();
             // Profit detail rows are copied on their own.
             for (int i = 0;i<blProvisonal.getBLPrpZprofitDetail().getSize();i++)
             {
                 prpZprofitDetailSchema =  blProvisonal.getBLPrpZprofitDetail().getArr(i);
                 prpCprofitDetailSchema = blPolicy.getBLPrpCprofitDetail().
                                                 Evaluate(prpZprofitDetailSchema,strPolicyNo);
                 blPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
             }

          //##################分入业务主表##############################
            PrpZreinsReceiveSchema prpZreinsReceiveSchema = new PrpZreinsReceiveSchema();
            PrpCreinsReceiveSchema prpCreinsReceiveSchema = new PrpCreinsReceiveSchema();
            // Inward reinsurance rows. The extra-validity collection after this loop is handed
            // over whole when it is non-empty, as in provisonalToPolicy.
            for(int i= 0;i<blProvisonal.getBLPrpZreinsReceive().getSize();i++)
            {
                prpZreinsReceiveSchema = blProvisonal.getBLPrpZreinsReceive().getArr(i);
                prpCreinsReceiveSchema = blPolicy.getBLPrpCreinsReceive().
                                                 Evaluate(prpZreinsReceiveSchema,strPolicyNo);
                blPolicy.getBLPrpCreinsReceive().setArr(prpCreinsReceiveSchema);
            }
          //#################附加信息#############
            if(blProvisonal.getBLPrpExtraBValid().getSize()>0) blPolicy.setBLPrpExtraBValid(blProvisonal.getBLPrpExtraBValid());

          //#################兑换信息#############
            PrpZexchangeSchema prpZexchangeSchema = new PrpZexchangeSchema();
            PrpCexchangeSchema prpCexchangeSchema = new PrpCexchangeSchema();
            // Exchange rows follow the same pattern. No inquiry loop follows here.
            for (int i = 0;i<blProvisonal.getBLPrpZexchange().getSize();i++)
            {
                prpZexchangeSchema = blProvisonal.getBLPrpZexchange().getArr(i);
                prpCexchangeSchema = blPolicy.getBLPrpCexchange().
                                                 Evaluate(prpZexchangeSchema,strPolicyNo);
                blPolicy.getBLPrpCexchange().setArr(prpCexchangeSchema);
            }
          //###############风险利润表Z,C####
           PrpZriskProfitSchema prpZriskProfitSchema = new PrpZriskProfitSchema();
           PrpCriskProfitSchema prpCriskProfitSchema = new PrpCriskProfitSchema();

             // Risk profit rows are the last collection this method copies. Expense, ceded
             // reinsurance and batch rows are not copied.
             for (int i = 0;i<blProvisonal.getBLPrpZriskProfit().getSize();i++)
             {
                 prpZriskProfitSchema =  blProvisonal.getBLPrpZriskProfit().getArr(i);
                 prpCriskProfitSchema = blPolicy.getBLPrpCriskProfit().
                                                   Evaluate(prpZriskProfitSchema,strPolicyNo);
                 blPolicy.getBLPrpCriskProfit().setArr(prpCriskProfitSchema);
             }

		// Returns the number it was given, unchanged. An empty input has already been returned
		// earlier.
		return strPolicyNo;
	}


    /**
     * Gives callers the target object, for example to read the rows that provisonalEvaluatePolicy
     * filled without saving.
     */
    public BLPolicy getBLPolicy()
    {
        return blPolicy;
    }

    /**
     * Gives callers the source object, including after getProvisonalData has loaded it.
     */
    public BLProvisonal getBLProvisonal()
    {
        return blProvisonal;
    }

    /**
     * Replaces the source object, so provisonalEvaluatePolicy can work on data the caller loaded
     * or built without going through getProvisonalData.
     */
    public void setBLProvisonal(BLProvisonal iBLProvisonal)
    {
        blProvisonal = iBLProvisonal;
    }

    /**
     * Replaces the target object, and later conversions append to the object passed in.
     */
    public void setBLPolicy(BLPolicy iBLPolicy)
    {
        blPolicy = iBLPolicy;
    }
    
 	/**
	 * 车险投保单自动核保，回写核心系统后返回已生成的保单号
	 * @param iProvisonalNo 投保单号
	 * @param iUserCode 操作员代码
	 * @return 保单号，未生成时为空串
	 * @throws UserException
	 * @throws Exception
	 */
	public String ProvisonalnoToPolicyCar(String iProvisonalNo,String iUserCode)  throws UserException,Exception{
		// Runs the car-insurance automatic underwriting path. It marks the provisional record as
		// passed, writes it back through the feedback action and then looks up the policy number
		// that was produced.
		Date date = new Date();
		// Keeps the first 10 characters of the date text as the underwriting end date, so the text
		// must be at least 10 characters long.
		String strDate = date.toString().substring(0,10);  
		// Stays empty when the lookup at the end finds no policy row.
		String policyNo = "";
		
		//置为自动核保通过
		DBPrpZmain dbPrpZmain = new DBPrpZmain();

		// Reads the main provisional row so that its underwriting fields can be overwritten.
		dbPrpZmain.getInfo(iProvisonalNo);

		// "3" together with this code and name marks the record as passed by automatic
		// underwriting.
		dbPrpZmain.setUnderWriteFlag("3");
		dbPrpZmain.setUnderWriteCode("99999999");
		dbPrpZmain.setUnderWriteName("自动核保");
		// The end date is the 10-character date text taken above.
		dbPrpZmain.setUnderWriteEndDate(strDate);
		// This update runs on its own before the transaction below is opened, so a later rollback
		// does not undo it.
		dbPrpZmain.update();
		
		// Runs between the local underwriting update and the write-back transaction, with the
		// provisional number as its only input.
		BLDangerFacade blDangerFacade = new BLDangerFacade();
		blDangerFacade.getTDangerInfo(iProvisonalNo);
		
		//回写到核心系统
		DBManager dbManager = new DBManager();
		// A separate connection manager from the DbPool used by provisonalToPolicy. Its data
		// source is opened inside the try block.
		try {
	        // The data source name here is a literal, while provisonalToPolicy reads
	        // DDCCDATASOURCE from configuration.
	        dbManager.open("ddccDataSource");
	        // Only the feedback write-back runs inside this transaction. The underwriting update
	        // above has already been written.
	        dbManager.beginTransaction();
	        
	        // Created inside the transaction and handed the open manager, so its writes commit or
	        // roll back together.
	        BLPrpFeedBackAction blPrpFeedBackAction= new BLPrpFeedBackAction();
			// The feedback action gets the open transaction and writes back under type "T". The
			// policy rows that are queried below are expected to come from this call.
			blPrpFeedBackAction.echoPrp("T",iProvisonalNo,iUserCode,dbManager);
			
	        // Commits only after echoPrp returns normally.
	        dbManager.commitTransaction();
	        dbManager.close();
			
		}catch(Exception e){
			// A failure rolls back the feedback write only and is rethrown to the caller.
			dbManager.rollbackTransaction();
		    // Rethrows the original exception, so the caller sees the write-back failure itself
		    // and not a wrapped one.
		    throw e;
		}finally{
			// Runs on both paths, so the manager is released even after a failed rollback.
			dbManager.close();
		}
		
		// Queried only after the write-back has committed.
		BLPrpCmain blPrpCmain =new BLPrpCmain();
		// The single quotes in the provisional number are doubled before it goes into the
		// condition.
		blPrpCmain.query("ProvisonalNo="+"'"+String.valueOf(iProvisonalNo).replace("'", "''")+"'");
		// Returns the empty string when no policy row exists, and the first row's number when
		// there are several.
		if(blPrpCmain.getSize()>0){
			// Takes the first matching row's policy number.
			policyNo = blPrpCmain.getArr(0).getPolicyNo();
		}
		// Returns the number, or an empty string when no policy row with this provisional number
		// was found.
		return policyNo;
	}

}
