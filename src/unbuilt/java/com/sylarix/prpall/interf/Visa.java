/*
 * Records the use and cancellation of numbered visa documents and answers lookups about them. The
 * use methods zero-pad the serial number and read the certificate type configured for the visa
 * code. They write the serial back into the matching business table: policy main, endorsement
 * head, or payment or refund record. They then mark the VsMark row used and insert a VsExhaust row
 * in their own transaction on "visaDataSource". The ...Trans wrappers open a DbPool on the
 * DDCCDATASOURCE property and wrap one use or trash call in a commit or rollback. The code lookups
 * climb the company hierarchy until a company is its own upper company; getVisaCode also leaves
 * the found name and number length in fields that the two getters read back.
 */
package com.sylarix.prpall.interf;

import com.sylarix.function.insutil.bl.action.domain.BLPrpDuserAction;
import com.sylarix.prpall.blsvr.misc.BLPrpVisaSet;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemCar;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemCar;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmainOrigin;
import com.sylarix.prpall.dbsvr.jf.DBPrpJpayRec;
import com.sylarix.prpall.dbsvr.jf.DBPrpJrefRec;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpVisaSetSchema;
import com.sylarix.sff.blsvr.BLPrpJpayRec;
import com.sylarix.sff.blsvr.BLPrpJrefRec;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBDataSource;
import com.sylarix.sysframework.reference.DBFactory;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utiall.dbsvr.DBPrpDuser;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;
import com.sylarix.visa.bl.action.custom.BLInterfaceVsMarkAction;
import com.sylarix.visa.bl.action.domain.BLVsCallBackAction;
import com.sylarix.visa.blsvr.BLVsCodeSet;
import com.sylarix.visa.blsvr.BLVsMarks;
import com.sylarix.visa.dto.domain.VsCodeDto;
import com.sylarix.visa.dto.domain.VsExhaustDto;
import com.sylarix.visa.dto.domain.VsMarkDto;
import com.sylarix.visa.resource.dtofactory.domain.DBVsCode;
import com.sylarix.visa.resource.dtofactory.domain.DBVsExhaust;
import com.sylarix.visa.resource.dtofactory.domain.DBVsMark;
import com.sylarix.visa.schema.VsCodeSetSchema;
import com.sylarix.visa.schema.VsMarksSchema;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Used to turn the visa into the state used
 */
public class Visa
{
	/**
	 * Shared by every instance. The write-back paths send each progress message both to this
	 * logger and to standard error.
	 */
	private static final Log logger = LogFactory.getLog(Visa.class);

    // Territorial identity
    VisaLocType[] VisaLocType = new VisaLocType[0];

    private Connection con = null;

    private DataSource datasource = null;

    /**
     * Holds the data source that the constructor registers with DBFactory; the class itself never
     * reads it again.
     */
    private DBDataSource dbDataSource = null;

    /**
     * Set only by getVisaCode(DbPool, ...) when a VsCodeSet row is found. getVisaName returns the
     * value from the last such call on this instance, or "" before any call.
     */
    private String VisaName = "";

    /**
     * Copied from VsCode.VisaNoLength by getVisaCode(DbPool, ...) when the code it resolved has a
     * VsCode row. It stays 0 until then and keeps its old value when no row is found.
     */
    private int VisaNoLength = 0;

    public Visa() throws SQLException, ClassNotFoundException, Exception
    {
        // dbDataSource is an instance field and is still null when the constructor runs, so each
        // new Visa builds and registers the source again.
        if(dbDataSource == null)
        {
            // The logical name "visaDataSource" registered here is the name that every
            // DBManager.open call in this class passes. A Visa must therefore be constructed
            // before any of those methods can open the visa database.
            dbDataSource = new DBDataSource("visaDataSource", "visaDataSource", "ISO8859-1", "ISO8859-1", true, "GBK", "GBK", true);
        
            DBFactory.registDB(dbDataSource);
        }
    }

    // Query the license types for the given ';'-separated type codes
    public VisaLocType[] queryLocType(String strLocTypeCodes) throws UserException, Exception
    {
        // Returns one VisaLocType per non-empty code that resolves to a VsCode row with a
        // non-empty visa code, in the order the codes were given. Codes that do not resolve are
        // dropped without error, and a code given twice yields two entries. For example, "A;B"
        // where only A has a row returns a single entry holding A and A's visa name.
        int index = 0;
        VisaLocType[] arrVisaLocType = new VisaLocType[0];
        VisaLocType visaLocTypeAdd = null;
        String[] arrLocTypeCode = new String[0];
        
        DBManager dbManager = new DBManager();
        VsCodeDto vsCodeDto = null;
        String strLocTypeCode = "";
        String strLocTypeName = "";
        Vector vec = new Vector();
        // The manager is opened before the try, so the finally only ever closes a manager that
        // opened. If open throws, the exception leaves the method directly.
        dbManager.open("visaDataSource");
        try
        {
            DBVsCode dbVsCode = new DBVsCode(dbManager);
            arrLocTypeCode = Str.split(strLocTypeCodes, ";");
            for (int i = 0; i < arrLocTypeCode.length; i++)
            {
                strLocTypeCode = arrLocTypeCode[i];
                if (logger.isDebugEnabled())
                {
                    logger.debug("queryLocType(String) - strLocTypeCode==" + strLocTypeCode);
                }
                // Empty entries are skipped without a database lookup.
                if (!strLocTypeCode.equals(""))
                {
                    vsCodeDto = (VsCodeDto) dbVsCode.findByPrimaryKey(strLocTypeCode);
                    
                    // Both guards are needed: a null result stands for an unknown code, and a row
                    // whose visa code is empty is treated the same as no row.
                    if (vsCodeDto != null)
                        if (!vsCodeDto.getVisaCode().equals(""))
                        {
                            // Only the name comes from the row. The code stored on the result is
                            // the caller's requested code, not the row's own getVisaCode.
                            strLocTypeName = vsCodeDto.getVisaName();
                            visaLocTypeAdd = new VisaLocType();
                            visaLocTypeAdd.setLocTypeCode(strLocTypeCode);
                            visaLocTypeAdd.setLocTypeName(strLocTypeName);
                            vec.add(visaLocTypeAdd);
                        }
                }
            }
        }
        catch (Exception e)
        {
            throw e;
        }
        finally
        {
            dbManager.close();
        }
        // Converts the collected Vector into a typed array. Input with no usable codes gives a
        // zero-length array, never null.
        return (VisaLocType[]) vec.toArray(new VisaLocType[vec.size()]);
    }

    /**
     * Check the current serial number is valid.
     * 
     * @param iUserCode
     *            User Code
     * @param iLocTypeCode
     *            Territorial identity
     * @param iSerialNo
     *            Number
     * @return boolean
     * @throws UserException
     * @throws Exception
     */
    public boolean checkUsedReady(String iUserCode, String iLocTypeCode, String iSerialNo) throws UserException, Exception
    {
        // Pads the serial to the configured width before validation, so a caller may pass "123"
        // and it is checked in the same zero-padded form that the use methods write.
        iSerialNo = this.getSerailNo(iSerialNo);
        
        BLInterfaceVsMarkAction blInterfaceVsMarkAction = new BLInterfaceVsMarkAction();
        DBManager dbManager = new DBManager();
        boolean result = false;
        dbManager.open("visaDataSource");
        try
        {
            // Validity is decided entirely by BLInterfaceVsMarkAction on the visa database. The
            // argument order is visa code, serial, then user code.
            result = blInterfaceVsMarkAction.checkVisaCodeValid(dbManager, iLocTypeCode, iSerialNo, iUserCode);
        }
        catch (Exception e)
        {
            throw e;
        }
        finally
        {
            dbManager.close();
        }
        // Returns the delegate's answer unchanged; the if and else only restate it.
        if (result)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public void use(DbPool dbpool, String iUserCode, String iLocTypeCode, String iSerialNo, String iBusinessNo  )
            throws UserException, Exception
    {
        // Business-table writes go through the caller's dbpool and stay in the caller's
        // transaction. The VsMark and VsExhaust updates run later in a separate DBManager
        // transaction that this method opens and commits itself.
        DBManager dbManager = new DBManager();
        DBPrpCmain dbPrpCmain = new DBPrpCmain();
        DBPrpCmainOrigin dbPrpCmainOrigin = new DBPrpCmainOrigin();
        DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
        DBPrpCitemCar dbPrpCitemcar = new DBPrpCitemCar();
        DBPrpCPitemCar dbPrpCPitemcar = new DBPrpCPitemCar();
        DBPrpPhead dbPrpPhead = new DBPrpPhead();
        DBPrpJpayRec dbPrpJpayRec = new DBPrpJpayRec();
        DBPrpJrefRec dbPrpJrefRec = new DBPrpJrefRec();
        BLVsCodeSet blVsCodeSet = new BLVsCodeSet();
        VsCodeSetSchema vsCodeSetSchema = new VsCodeSetSchema();
        String strCertiType = "";
        String strSql = "";
        int iResult = 0;
        DBPrpDuser dbPrpDuser = new DBPrpDuser();
        // The user's name is read first. It is used only as the name recorded on the visa mark by
        // doUsed.
        dbPrpDuser.getInfo(dbpool, iUserCode);
        String strUserName = dbPrpDuser.getUserName();
        // several policy numbers may be passed separated by '^'
        String[] arrPolicyNo = iBusinessNo.split("\\^");
        
        // The serial is padded after the '^' split, so every policy in a batch receives the same
        // padded serial. For example, "P1^P2" with serial "45" and width 6 gives both policies
        // "000045".
        iSerialNo = this.getSerailNo(iSerialNo);
        try
        {
            // quoteSql doubles any single quote in the trimmed code before it is placed in the
            // condition string.
            strSql = "VisaCode ='" + quoteSql(iLocTypeCode.trim()) + "'";
            blVsCodeSet.query(strSql, 0);
            // Without a VsCodeSet row for the code, nothing can be written back, so the method
            // throws before touching any table.
            if(blVsCodeSet.getSize() <= 0)
            {
                throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");      
            }
            // Only the first matching row is used; its CertiType picks the branch below and its
            // RationType picks the car-item variant.
            vsCodeSetSchema = blVsCodeSet.getArr(0);
            strCertiType = vsCodeSetSchema.getCertiType();


            // 保险单
            if (strCertiType.trim().equals("P"))
            {   System.err.println("保单单证回写，开始时间："+(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())));
            	logger.info("保单单证回写，开始时间："+(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())));
            	// Only a single business number is loaded and checked here. In batch mode the
            	// lookup is skipped and iResult stays 0, so the not-found check passes. The
            	// single-policy branch further down reuses this loaded dbPrpCmain without
            	// reloading it.
            	if(arrPolicyNo.length == 1){
            		 iResult = dbPrpCmain.getInfo(iBusinessNo);
                }
                if (iResult == 100)
                {
                    throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");
                }
                //根据险种的性质获取到单证流水号
                if(vsCodeSetSchema.getRationType().equals("3A")||vsCodeSetSchema.getRationType().equals("3B")||vsCodeSetSchema.getRationType().equals("BK")){
                	// Ration types 3A, 3B and BK write the visa code into VisaCode and
                	// InsuranceSignType and the serial into CarDealerCode. The CP car item row
                	// gets VisaCode and CarDealerCode. Both rows are keyed by the business number
                	// and "1".
                	dbPrpCitemcar .getInfo(dbpool,iBusinessNo,"1"); 
                	dbPrpCitemcar.setVisaCode(iLocTypeCode);
                	dbPrpCitemcar.setCarDealerCode(iSerialNo);
                	dbPrpCitemcar.setInsuranceSignType(iLocTypeCode.trim());
                	dbPrpCitemcar.update(dbpool);
                	dbPrpCPitemcar .getInfo(dbpool,iBusinessNo,"1"); 
                	dbPrpCPitemcar.getInfo(iBusinessNo,"1");
                	dbPrpCPitemcar.setVisaCode(iLocTypeCode);
                	dbPrpCPitemcar.setCarDealerCode(iSerialNo);
                	dbPrpCPitemcar.update(dbpool);
                }else
                if(vsCodeSetSchema.getRationType().equals("4A")){
					// Ration type 4A stores the serial in CarDealerName instead of CarDealerCode
					// and sets no sign type.
					dbPrpCitemcar.getInfo(dbpool, iBusinessNo, "1");
				    dbPrpCitemcar.setVisaCode(iLocTypeCode);    
				    dbPrpCitemcar.setCarDealerName(iSerialNo); 
				    dbPrpCitemcar.update(dbpool);    
				    dbPrpCPitemcar.getInfo(dbpool, iBusinessNo, "1");
				    dbPrpCPitemcar.getInfo(iBusinessNo, "1");
				    dbPrpCPitemcar.setVisaCode(iLocTypeCode);
				    dbPrpCPitemcar.setCarDealerName(iSerialNo);
				    dbPrpCPitemcar.update(dbpool);   
                }
                else{
                	System.err.println("普通保单打印单证流水号回写prpCmain相关表，开始时间为："+(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()))+"，流水号为："+iSerialNo); 
                	logger.info("普通保单打印单证流水号回写prpCmain相关表，开始时间为："+(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()))+"，流水号为："+iSerialNo); 
                	//普通保单打印
                	if(arrPolicyNo.length!=1){//保单批量打印
                		for(int j = 0;j<arrPolicyNo.length;j++){
	                		DBPrpCmain dbPrpCmainTmp = new DBPrpCmain();
	                		DBPrpCPmain dbPrpCPmainTmp = new DBPrpCPmain();
	                		DBPrpCmainOrigin dbPrpCmainOriginTmp = new DBPrpCmainOrigin();	
	                		dbPrpCmainTmp.getInfo(arrPolicyNo[j]);
	                		dbPrpCmainTmp.setPrintNo(iSerialNo);
	                		dbPrpCmainTmp.setVisaCode(iLocTypeCode);
	                		dbPrpCmainTmp.update(dbpool);
	                		dbPrpCmainOriginTmp.getInfo(arrPolicyNo[j]);
	                		dbPrpCmainOriginTmp.setPrintNo(iSerialNo);
	                		dbPrpCmainOriginTmp.setVisaCode(iLocTypeCode);
	                		dbPrpCmainOriginTmp.update(dbpool);
	                		dbPrpCPmainTmp.getInfo(arrPolicyNo[j]);
	                		dbPrpCPmainTmp.setPrintNo(iSerialNo);
	                		dbPrpCPmainTmp.setVisaCode(iLocTypeCode);
	                		dbPrpCPmainTmp.update(dbpool);
	                		System.err.println("普通保单打印,保单批量打印，单证流水号回写prpCmain相关表，共"+arrPolicyNo.length+"个，第"+(j+1)+"个业务号："+iBusinessNo+"，流水号为："+iSerialNo); 
	                		logger.info("普通保单打印,保单批量打印，单证流水号回写prpCmain相关表，共"+arrPolicyNo.length+"个，第"+(j+1)+"个业务号："+iBusinessNo+"，流水号为："+iSerialNo); 
                		}
                		System.err.println("普通保单打印,单证流水号回写prpCmain相关表，结束时间为："+(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()))+"，流水号为："+iSerialNo); 
                		logger.info("普通保单打印,单证流水号回写prpCmain相关表，结束时间为："+(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()))+"，流水号为："+iSerialNo); 
                	}else{//单个保单
	                	// Sets fields on the dbPrpCmain loaded by the earlier single-policy
	                	// getInfo. Without that earlier call the update would carry no loaded row
	                	// data.
	                	dbPrpCmain.setPrintNo(iSerialNo);
	                    dbPrpCmain.setVisaCode(iLocTypeCode);
	                    dbPrpCmain.update(dbpool);
	                    dbPrpCmainOrigin.getInfo(iBusinessNo);
	                    dbPrpCmainOrigin.setPrintNo(iSerialNo);
	                    dbPrpCmainOrigin.setVisaCode(iLocTypeCode);
	                    dbPrpCmainOrigin.update(dbpool);
	                    dbPrpCPmain.getInfo(iBusinessNo);
	                    dbPrpCPmain.setPrintNo(iSerialNo);
	                    dbPrpCPmain.setVisaCode(iLocTypeCode);                    
	                    dbPrpCPmain.update(dbpool);
	                    System.err.println("普通保单打印,单个保单单证流水号回写prpCmain相关表，业务号："+iBusinessNo+"，流水号为："+iSerialNo); 
	                    logger.info("普通保单打印,单个保单单证流水号回写prpCmain相关表，业务号："+iBusinessNo+"，流水号为："+iSerialNo); 
                	}
                	
                }
                
            }
            else if (strCertiType.trim().equals("E"))
            { // 批单
            	System.err.println("批单单证回写，开始时间："+(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())));
            	logger.info("批单单证回写，开始时间："+(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())));
                // Endorsements look up PrpPhead by the business number and throw when getInfo
                // returns 100. Only PrintNo is written; the visa code is not stored on this table.
                iResult = dbPrpPhead.getInfo(iBusinessNo);
                if (iResult == 100)
                {
                    throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");
                }
                dbPrpPhead.setPrintNo(iSerialNo);
                dbPrpPhead.update(dbpool);
                System.err.println("批单打印单证流水号回写PrpPhead相关表，开始时间为："+(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()))+"，流水号为："+iSerialNo); 
                logger.info("批单打印单证流水号回写PrpPhead相关表，开始时间为："+(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()))+"，流水号为："+iSerialNo); 
                System.err.println("批单单证回写，结束时间："+(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())));
                logger.info("批单单证回写，结束时间："+(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())));
            }
            else if (strCertiType.trim().equals("FP")) // 保费发票
            {
                // For premium invoices the first letter of the business number picks the table:
                // "S" uses the pay record and "F" uses the refund record. Any other prefix writes
                // nothing here, but the ticket is still marked used below.
                if (iBusinessNo.startsWith("S")) // 标准
                {
                    iResult = dbPrpJpayRec.getInfo(iBusinessNo);
                    if (iResult == 100)
                    {
                        throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");
                    }
                    dbPrpJpayRec.setInvoiceNo(iSerialNo);
                    dbPrpJpayRec.update(dbpool);
                }
                else if (iBusinessNo.startsWith("F")) // 冲销
                {
                    iResult = dbPrpJrefRec.getInfo(iBusinessNo);
                    if (iResult == 100)
                    {
                        throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");
                    }
                    dbPrpJrefRec.setInvoiceNo(iSerialNo);
                    dbPrpJrefRec.update(dbpool);
                }
            }
            else if (strCertiType.trim().equals("FC")) // 办公费发票
            {
                // Office-fee invoices always write to the refund record found by the business
                // number.
                iResult = dbPrpJrefRec.getInfo(iBusinessNo);
                if (iResult == 100)
                {
                    throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");
                }
                dbPrpJrefRec.setInvoiceNo(iSerialNo);
                dbPrpJrefRec.update(dbpool);
            }
        }
        catch (UserException ue)
        {
        	// Failures are logged and rethrown, so the visa mark is never touched when the
        	// business write-back fails.
        	logger.error("use(DbPool, String, String, String, String)", ue);
            throw ue;
        }
        catch (Exception e)
        {
        	logger.error("use(DbPool, String, String, String, String)", e);
            throw e;
        }

        // 更新单证明细表
        dbManager.open("visaDataSource");
        try
        {
            // This transaction is separate from the caller's DbPool transaction and commits before
            // use returns.
            dbManager.beginTransaction();
            // In batch mode only the first policy number is recorded as the business number. For
            // example, "P1^P2^P3" stores "P1" on the mark and exhaust rows.
            if(arrPolicyNo.length == 1){
            	this.doUsed(dbManager, iLocTypeCode, iSerialNo, iBusinessNo, iUserCode, strUserName);
            }else{
            	this.doUsed(dbManager, iLocTypeCode, iSerialNo, arrPolicyNo[0], iUserCode, strUserName);
            }
            
            dbManager.commitTransaction();
        }
        catch (Exception e)
        {
            // Only the visa-side work is rolled back here. The business-table writes made through
            // dbpool remain for the caller to commit or roll back.
            dbManager.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbManager.close();
        }
        return;
    }

    /**
     * Is used by the single authentication function
     * 
     * @param dbManager
     * @param VisaCode
     * @param VisaSerialNo
     * @param BusinessNo
     * @param UserCode
     * @param UserName
     * @throws Exception
     */
    public void doUsed(DBManager dbManager, String VisaCode, String VisaSerialNo, String BusinessNo, String UserCode, String UserName) throws Exception
    {
        // The caller owns dbManager: it must already be open with a transaction begun, and this
        // method neither commits nor closes it. Each ownership and status check runs before any
        // write, so a rejected call changes nothing.
        DBVsMark dbVsMark = new DBVsMark(dbManager);
        com.sylarix.function.insutil.resource.dtofactory.domain.DBPrpDuser dbPrpDuser = new com.sylarix.function.insutil.resource.dtofactory.domain.DBPrpDuser(dbManager);
        DBVsExhaust dbVsExhaust = new DBVsExhaust(dbManager);
        VsCodeDto vsCodeDto = new VsCodeDto();
        // upperComCode holds the ComCode of the row found for UserCode. It is used both for the
        // ownership check and as the middle part of the exhaust ID.
        String upperComCode = dbPrpDuser.findByPrimaryKey(UserCode).getComCode();
        // The mark is keyed by serial first, then visa code. The serial must already be in the
        // padded form the callers produce.
        VsMarkDto vsMarkDto = (VsMarkDto) dbVsMark.findByPrimaryKey(VisaSerialNo, VisaCode);
        if (vsMarkDto == null)
        {
            throw new UserException(-98, -1200, "VISA", "数据库中没有该单证！");
        }
        // Only a mark in status "03" may be used. After a successful call the status is "04", so a
        // second call for the same serial fails at this check.
        if (!vsMarkDto.getVisaStatus().equals("03"))
        {
            throw new UserException(-98, -1200, "VISA", "该单证的状态不可使用！");
        }
        // The mark may be held either by the user personally or by the user's company code.
        // Anything else is refused.
        if (!vsMarkDto.getUserCode().equals(UserCode))
        {
            if (!vsMarkDto.getUserCode().equals(upperComCode))
            {
                throw new UserException(-98, -1200, "VISA", "您没有权限使用该单证");
            }
        }
        // update the use of the list of credentials details
        DBVsCode dbVsCode = new DBVsCode(dbManager);
        // The VsCode row is read through the mark's own visa code, solely to supply VisaKind for
        // the exhaust record.
        vsCodeDto = (VsCodeDto) dbVsCode.findByPrimaryKey(vsMarkDto.getVisaCode());
        vsMarkDto.setVisaStatus("04");
        vsMarkDto.setBusinessNo(BusinessNo);
        vsMarkDto.setUserType("1");
        vsMarkDto.setUserCode(UserCode);
        vsMarkDto.setUserName(UserName);
        // The use date is DateTime.current()'s text truncated to its first ten characters, so no
        // time of day is stored.
        vsMarkDto.setUseDate(new DateTime(DateTime.current().toString().substring(0, 10)));
        dbVsMark.update(vsMarkDto);
        
        System.err.println("回写有效单号使用明细表vsMark的单证状态、业务号等信息，业务号："+BusinessNo); 
        logger.info("回写有效单号使用明细表vsMark的单证状态、业务号等信息，业务号："+BusinessNo); 
        // write the exhaust record with ticket number and business number
        
        VsExhaustDto vsExhaustDto = new VsExhaustDto();
        String usertype = "";
        // usertype is read back after setUserType("1") above. With a DTO that returns what was
        // set, the company branch below is the one taken.
        usertype= vsMarkDto.getUserType();
        // createID with "Exhaust" falls into its final branch, giving "E" + company code + current
        // milliseconds. For example, company "3100" at millisecond 1000 yields "E31001000". Two
        // uses for the same company in the same millisecond would get the same ID.
        vsExhaustDto.setExhaustID(this.createID("Exhaust",upperComCode));
        // One exhaust row covers exactly one ticket: start and end serial are equal and the
        // quantity is 1.
        vsExhaustDto.setOperateStatus("06");
        vsExhaustDto.setVisaCode(VisaCode);
        vsExhaustDto.setVisaName(vsMarkDto.getVisaName());
        vsExhaustDto.setVisaKind(vsCodeDto.getVisaKind());
        vsExhaustDto.setStartSerialNo(VisaSerialNo);
        vsExhaustDto.setEndSerialNo(VisaSerialNo);
        vsExhaustDto.setQuantity(1);
        vsExhaustDto.setUserType(vsMarkDto.getUserType());
        // The user fields are copied from the mark after it was updated, so they name the user who
        // just used the ticket.
        vsExhaustDto.setUserCode(vsMarkDto.getUserCode());
        vsExhaustDto.setUserName(vsMarkDto.getUserName());
        if(usertype.equals("1")) {
        	// For user type "1", the company is resolved from the user's record. Otherwise the
        	// mark's user code is itself taken as the company code.
        	vsExhaustDto.setComCode(new BLPrpDuserAction().findByPrimaryKey(dbManager,vsMarkDto.getUserCode()).getComCode());
        }else {
        	vsExhaustDto.setComCode(vsMarkDto.getUserCode());
        }
        vsExhaustDto.setOperatorCode(UserCode);
        vsExhaustDto.setInputDate(new DateTime(DateTime.current().toString().substring(0, 10)));
        // InputTime receives the same date-only value as InputDate.
        vsExhaustDto.setInputTime(new DateTime(DateTime.current().toString().substring(0, 10)));
        
        // Inserted in the same transaction as the mark update, so the caller's rollback undoes
        // both together.
        dbVsExhaust.insert(vsExhaustDto);
        System.err.println("消耗登记表vsExhaust新增记录，业务号："+BusinessNo+"，流水号："+VisaSerialNo); 
        logger.info("消耗登记表vsExhaust新增记录，业务号："+BusinessNo+"，流水号："+VisaSerialNo); 
    }

    private String createID(String EditType,String ComCode)
    {
        // The ID is a one-letter prefix, then ComCode, then the current epoch milliseconds as
        // decimal digits. The prefix is "F" for LoseBack, "T" for StatusTrans, "P" for Provide,
        // "D" for Draw, and "E" for anything else, including null.
        java.util.Calendar utiCalendar = new java.util.GregorianCalendar();
        String calendarTime = Long.toString(utiCalendar.getTime().getTime());
        if (EditType != null && EditType.equals("LoseBack"))
        {
            return "F" + ComCode + calendarTime;
        }
        else if (EditType != null && EditType.equals("StatusTrans"))
        {
            return "T" + ComCode+ calendarTime;
        }
        else if (EditType != null && EditType.equals("Provide"))
        {
            return "P" + ComCode + calendarTime;
        }
        else if (EditType != null && EditType.equals("Draw"))
        {
            return "D" + ComCode + calendarTime;
        }
        else
        {
            return "E" + ComCode + calendarTime;
        }
    }

    public void useR(DbPool dbpool, String iUserCode, String iVisaCode, String iVisaSerialNo, String iBusinessNo) throws UserException, Exception
    {
        // Marks an invoice used with direct SQL on the caller's pool instead of doUsed, so no
        // exhaust row is written and no separate transaction is opened. The serial is matched
        // exactly as given, without zero padding.
        BLVsMarks blVsMarks = new BLVsMarks();
        VsMarksSchema vsMarksSchema = new VsMarksSchema();
        ChgDate chgDate = new ChgDate();
        String strCertiType = "";
        String strWherePart = "";
        String strSql = "";
        int iResult = 0;
        DBPrpDuser dbPrpDuser = new DBPrpDuser();
        dbPrpDuser.getInfo(dbpool, iUserCode);
        // The user's company code; the holder check below accepts either this or the user code.
        String strUser = dbPrpDuser.getComCode();
        String strVisaStatus = "";
        String strBeforeStatus = "";
        String strVerifiedCancelFlag = "";
        String strUserCode = "";
        ResultSet rs = null;
        try
        {
            strSql = "SELECT * FROM VsMark WHERE VisaCode='" + quoteSql(iVisaCode) + "'" + " AND VisaSerialNo='" + quoteSql(iVisaSerialNo) + "'";
            rs = dbpool.query(strSql);
            // Only the first matching row is examined.
            if (rs.next())
            {
                strVisaStatus = rs.getString("VisaStatus");
                strBeforeStatus = rs.getString("BeforeStatus");
                strUserCode = rs.getString("UserCode");
                strVerifiedCancelFlag = rs.getString("VerifiedCancelFlag");
                // The current holder must be the user's company or the user. Otherwise the method
                // throws, and the message names the holder.
                if (!strUserCode.equals(strUser))
                    if (!strUserCode.equals(iUserCode))
                    {
                        throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.useR()", "该发票已经发放给其他单位或其他人：" + strUserCode);
                    }
                // Only status "03" may be used. The message includes the actual status.
                if (!strVisaStatus.equals("03"))
                {
                    throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.useR()", "该发票为不可使用状态：" + strVisaStatus);
                }
                // A VerifiedCancelFlag of "1" means this path has already used the invoice, since
                // the update below sets it. The same invoice therefore cannot be used twice here.
                if (strVerifiedCancelFlag.equals("1"))
                {
                    throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.useR()", "该发票已核销，不能再次打印");
                }
                // One UPDATE sets the business number, status "04", the flag "1" and today's date
                // in yyyy-MM-dd. Its commit is left to whoever owns dbpool.
                strSql = "UPDATE VsMark SET BusinessNo='" + quoteSql(iBusinessNo) + "',VisaStatus='04',VerifiedCancelFlag='1',UseDate='" + chgDate.getCurrentTime("yyyy-MM-dd") + "' WHERE VisaCode='" + quoteSql(iVisaCode) + "'"
                        + " AND VisaSerialNo='" + quoteSql(iVisaSerialNo) + "'";
                dbpool.update(strSql);
            }
            else
            {
                // An unknown code and serial pair is rejected with an error.
                throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.useR()", "无此发票号，请重新输入！");
            }
        }
        catch (UserException ue)
        {
            throw ue;
        }
        catch (Exception e)
        {
            throw e;
        }
        finally
        {
            // The result set is closed on every path that reached the query. rs stays null only
            // when the query itself threw.
            if (rs != null)
            {
                rs.close();
            }
        }
    }

    public void cancelR(DbPool dbpool, String iVisaCode, String iVisaSerialNo) throws UserException, Exception
    {
        // Moves an existing invoice mark to status "06" and stamps today's date. It checks neither
        // holder nor current status, and like useR it matches the serial unpadded.
        ChgDate chgDate = new ChgDate();
        String strVisaStatus = "";
        String strBeforeStatus = "";
        String strVerifiedCancelFlag = "";
        String strUserCode = "";
        String strSql = "";
        strSql = "SELECT * FROM VsMark WHERE VisaCode='" + quoteSql(iVisaCode) + "'" + " AND VisaSerialNo='" + quoteSql(iVisaSerialNo) + "'";
        ResultSet rs = dbpool.query(strSql);
        if (rs.next())
        {
            strVisaStatus = rs.getString("VisaStatus");
            strBeforeStatus = rs.getString("BeforeStatus");
            strUserCode = rs.getString("UserCode");
            strVerifiedCancelFlag = rs.getString("VerifiedCancelFlag");
            // The result set is closed before the UPDATE is issued on the same pool.
            rs.close();
            strSql = "UPDATE VsMark SET VisaStatus='06',UseDate='" + chgDate.getCurrentTime("yyyy-MM-dd") + "' WHERE VisaCode='" + quoteSql(iVisaCode) + "'" + " AND VisaSerialNo='" + quoteSql(iVisaSerialNo) + "'";
            dbpool.update(strSql);
        }
        else
        {
            // Closed before the not-found exception is thrown.
            rs.close();
            throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.useR()", "无此发票号，请重新输入！");
        }
    }

    /**
     * All single certificate for use specified by the bill number; one business number may cover several records
     * 
     * @param iUserCode
     * @param iLocTypeCode
     * @param iSerialNo
     * @param iBusinessNo
     * @throws UserException
     * @throws Exception
     */
    public void useAll(DbPool dbpool, String iUserCode, String iLocTypeCode, String iSerialNo, String iBusinessNo) throws UserException, Exception
    {
        // Follows the same two phases as use, but reads the certificate type from PrpVisaSet
        // rather than VsCodeSet and takes one business number with no '^' batch split. For premium
        // invoices it writes the serial onto every pay record of the contract.
        DBManager dbManager = new DBManager();
        DBPrpCmain dbPrpCmain = new DBPrpCmain();
        DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
        DBPrpPhead dbPrpPhead = new DBPrpPhead();
        DBPrpJpayRec dbPrpJpayRec = new DBPrpJpayRec();
        BLPrpJpayRec blPrpJpayRec = new BLPrpJpayRec();
        DBPrpJrefRec dbPrpJrefRec = new DBPrpJrefRec();
        BLPrpJrefRec blPrpJrefRec = new BLPrpJrefRec();
        BLPrpVisaSet blPrpVisaSet = new BLPrpVisaSet();
        PrpVisaSetSchema prpVisaSetSchema = new PrpVisaSetSchema();
        String strCertiType = "";
        String strWherePart = "";
        String strSql = "";
        String strUser = "";

        // The serial is padded here as well, so a padded serial from useTransAll is left
        // unchanged.
        iSerialNo = this.getSerailNo(iSerialNo);
        int iResult;
        DBPrpDuser dbPrpDuser = new DBPrpDuser();
        dbPrpDuser.getInfo(iUserCode);
        strUser = dbPrpDuser.getComCode();
        DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
        String strUserName = "";
        dbPrpDcompany.getInfo(strUser);
        strUserName = dbPrpDcompany.getComCName();
        try
        {
            strSql = "";
            strSql = "VisaCode ='" + quoteSql(iLocTypeCode.trim()) + "'";
            // Without a PrpVisaSet row for the code, the method throws before any business write.
            blPrpVisaSet.query(strSql, 0);
            if (blPrpVisaSet.getSize() <= 0)
            {
                throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");
            }
            prpVisaSetSchema = blPrpVisaSet.getArr(0);
            strCertiType = prpVisaSetSchema.getCertiType();

            // policy
            if (strCertiType.trim().equals("P"))
            {
                // Policies get only PrintNo, on Cmain and CPmain. This path writes no VisaCode and
                // leaves CmainOrigin untouched.
                iResult = dbPrpCmain.getInfo(iBusinessNo);
                if (iResult == 100)
                {
                    throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");
                }
                dbPrpCmain.setPrintNo(iSerialNo);
                dbPrpCmain.update(dbpool);
                dbPrpCPmain.getInfo(iBusinessNo);
                dbPrpCPmain.setPrintNo(iSerialNo);
                dbPrpCPmain.update(dbpool);
            }
            else if (strCertiType.trim().equals("E"))
            { // endorse
                iResult = dbPrpPhead.getInfo(iBusinessNo);
                if (iResult == 100)
                {
                    throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");
                }
                dbPrpPhead.setPrintNo(iSerialNo);
                dbPrpPhead.update(dbpool);
            }
            else if (strCertiType.trim().equals("FP")) // money invoice, can be a one-and-many
            {
                // Every pay record whose ContractNo equals the business number receives the same
                // invoice serial. For example, contract C1 with receipts R1 and R2 sets InvoiceNo
                // on both. With no matching rows nothing is written, but the ticket is still
                // marked used.
                strWherePart = " ContractNo='" + quoteSql(iBusinessNo) + "'";
                blPrpJpayRec.query(dbpool, strWherePart, 0);
                for (int i = 0; i < blPrpJpayRec.getSize(); i++)
                {
                    // Each receipt is reloaded into a new DAO by its ReceiptNo before the update,
                    // so fields from one receipt do not leak into the next.
                    dbPrpJpayRec = new DBPrpJpayRec();
                    iResult = dbPrpJpayRec.getInfo(blPrpJpayRec.getArr(i).getReceiptNo());
                    if (iResult == 100)
                    {
                        throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");
                    }
                    dbPrpJpayRec.setInvoiceNo(iSerialNo);
                    dbPrpJpayRec.update(dbpool);
                }
            }
            else if (strCertiType.trim().equals("FC")) // office allowance invoice
            {
                iResult = dbPrpJrefRec.getInfo(iBusinessNo);
                if (iResult == 100)
                {
                    throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");
                }
                dbPrpJrefRec.setInvoiceNo(iSerialNo);
                dbPrpJrefRec.update(dbpool);
            }
        }
        catch (UserException ue)
        {
        	logger.error("useAll(DbPool, String, String, String, String)", ue);
            throw ue;
        }
        catch (Exception e)
        {
        	logger.error("useAll(DbPool, String, String, String, String)", e);
            throw e;
        }

        // process update license manages for details about the data table sheet
        BLInterfaceVsMarkAction blInterfaceVsMarkAction = new BLInterfaceVsMarkAction();
        dbManager.open("visaDataSource");
        try
        {
            dbManager.beginTransaction();      
            
            // doUsed checks ownership against the user and the user's company, and records the
            // user as operator.
            this.doUsed(dbManager, iLocTypeCode, iSerialNo, iBusinessNo, iUserCode, dbPrpDuser.getUserName());
            // Commits only the visa-side changes. The business writes stay in the caller's dbpool
            // transaction.
            dbManager.commitTransaction();
        }
        catch (Exception e)
        {
            dbManager.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbManager.close();
        }
        return;
    }

    public void useTrans(String iUserCode, String iLocTypeCode, String iSerialNo, String iBusinessNo) throws UserException, Exception
    {
        // convert the license number
    	iSerialNo = this.getSerailNo(iSerialNo);
        // The pool is owned by this method: it is opened on the DDCCDATASOURCE data source and
        // always closed in the finally.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
        	BLVsCallBackAction blVsCallBackAction = new BLVsCallBackAction();
            dbpool.beginTransaction();
            System.err.println("进入单证流水号回写方法入口，时间："+(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()))); 
            logger.info("进入单证流水号回写方法入口，时间："+(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()))); 
            // use pads the serial again. That has no effect, because the value is already at the
            // configured width.
            this.use(dbpool, iUserCode, iLocTypeCode, iSerialNo, iBusinessNo);
            System.err.println("单证流水号回写方法结束，时间："+(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())));   
            logger.info("单证流水号回写方法结束，时间："+(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())));   
            // The callback record is checked and updated through the DBManager that the pool
            // supplies for DDCCDATASOURCE. This happens after use has succeeded and before the
            // pool commits.
            if(blVsCallBackAction.check(dbpool.getDBManager(SysConfig.getProperty("DDCCDATASOURCE")), iSerialNo, iLocTypeCode)){
    			blVsCallBackAction.updateUsedVsCallBack(dbpool.getDBManager(SysConfig.getProperty("DDCCDATASOURCE")), iSerialNo, iLocTypeCode);
    		}
            // Commit happens only after both the write-back and the callback step succeed.
            dbpool.commitTransaction();
        }
        catch (UserException ue)
        {
        	System.err.println("单证流水号回写方法报错，时间："+(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()))); 
        	logger.info("单证流水号回写方法报错，时间："+(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()))); 
            // The rollback covers the pool's transaction. The mark and exhaust changes were
            // already committed inside use through its own DBManager.
            dbpool.rollbackTransaction();
            throw ue;
        }
        catch (Exception e)
        {
        	System.err.println("单证流水号回写方法报错，时间："+(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()))); 
        	logger.info("单证流水号回写方法报错，时间："+(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()))); 
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    public void useTransAll(String iUserCode, String iLocTypeCode, String iSerialNo, String iBusinessNo) throws UserException, Exception
    {
    	// convert the license number
    	iSerialNo = this.getSerailNo(iSerialNo);
        // Same pool and transaction handling as useTrans, without the callback step.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            this.useAll(dbpool, iUserCode, iLocTypeCode, iSerialNo, iBusinessNo);
            dbpool.commitTransaction();
        }
        catch (UserException ue)
        {
            dbpool.rollbackTransaction();
            throw ue;
        }
        catch (Exception e)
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
     * Use forms interface 1
     * 
     * @param dbpool
     * @param iUserCode
     * @param iLocTypeCode
     * @param iSerialNo
     * @param iBusinessNo
     * @param iBelongTo
     * @throws UserException
     * @throws Exception
     */
    public void use1(DbPool dbpool, String iUserCode, String iLocTypeCode, String iSerialNo, String iBusinessNo, String iBelongTo) throws UserException, Exception
    {
    	// convert the license number
    	iSerialNo = this.getSerailNo(iSerialNo);
        // Unlike use, every business lookup here passes the caller's dbpool. An unknown
        // certificate type is rejected instead of silently skipped. For standard premium invoices,
        // iBelongTo also rewrites the second character of the pay record's Flag.
        DBManager dbManager = new DBManager();
        DBPrpCmain dbPrpCmain = new DBPrpCmain();
        DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
        DBPrpPhead dbPrpPhead = new DBPrpPhead();
        DBPrpJpayRec dbPrpJpayRec = new DBPrpJpayRec();
        BLPrpJpayRec blPrpJpayRec = new BLPrpJpayRec();
        DBPrpJrefRec dbPrpJrefRec = new DBPrpJrefRec();
        BLPrpJrefRec blPrpJrefRec = new BLPrpJrefRec();
        BLPrpVisaSet blPrpVisaSet = new BLPrpVisaSet();
        PrpVisaSetSchema prpVisaSetSchema = new PrpVisaSetSchema();
        String strCertiType = "";
        String strWherePart = "";
        String strSql = "";
        String strUser = "";
        String strRemark = "";
        String userName = "";
        int iResult = 0;
        try
        {
            // based on user locales, user card, and the unit
            DBPrpDuser dbPrpDuser = new DBPrpDuser();
            dbPrpDuser.getInfo(dbpool, iUserCode);
            // The user must exist. A getInfo result of 100 stops the method before any write.
            iResult = dbPrpDuser.getInfo(dbpool, iUserCode);
            if (iResult == 100)
            {
                throw new UserException(-98, -1200, "com.sylarix.utiall.blsvr.DBPrpDuser.getInfo", "单证的使用失败");
            }
            strUser = dbPrpDuser.getComCode();
            userName = dbPrpDuser.getUserName();
            
            DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
            String strUserName = "";
            // The user's company must also exist; its name is read, but the mark records the
            // user's own name.
            iResult = dbPrpDcompany.getInfo(strUser);
            if (iResult == 100)
            {
                throw new UserException(-98, -1200, "com.sylarix.utiall.blsvr.DBPrpDcompany.getInfo", "单证的使用失败");
            }
            strUserName = dbPrpDcompany.getComCName();
            strSql = "";
            strSql = "VisaCode ='" + quoteSql(iLocTypeCode.trim()) + "'";
            // The certificate type comes from PrpVisaSet, queried through the caller's pool.
            blPrpVisaSet.query(dbpool, strSql, 0);
            if (blPrpVisaSet.getSize() <= 0)
            {
                throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");
            }
            prpVisaSetSchema = blPrpVisaSet.getArr(0);
            strCertiType = prpVisaSetSchema.getCertiType();
            // policy
            if (strCertiType.trim().equals("P"))
            {
                iResult = dbPrpCmain.getInfo(dbpool, iBusinessNo);
                if (iResult == 100)
                {
                    throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");
                }
                dbPrpCmain.setPrintNo(iSerialNo);
                dbPrpCmain.update(dbpool);
                dbPrpCPmain.getInfo(dbpool, iBusinessNo);
                dbPrpCPmain.setPrintNo(iSerialNo);
                dbPrpCPmain.update(dbpool);
            }
            else if (strCertiType.trim().equals("E"))
            { // endorse
                iResult = dbPrpPhead.getInfo(dbpool, iBusinessNo);
                if (iResult == 100)
                {
                    throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");
                }
                dbPrpPhead.setPrintNo(iSerialNo);
                dbPrpPhead.update(dbpool);
            }
            else if (strCertiType.trim().equals("FP")) // money invoice
            {
                if (iBusinessNo.startsWith("S")) // standard
                {
                    iResult = dbPrpJpayRec.getInfo(dbpool, iBusinessNo);
                    if (iResult == 100)
                    {
                        throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");
                    }
                    // "ALL" makes the second Flag character "1", and "SINGLE" makes it "0". The
                    // first character is kept, and a blank flag becomes "01" or "00". For example,
                    // Flag "10" with ALL becomes "11". A null or other iBelongTo leaves Flag
                    // unchanged.
                    if (iBelongTo != null && iBelongTo.equals("ALL"))
                    {
                        if (dbPrpJpayRec.getFlag().trim().length() == 0)
                        {
                            dbPrpJpayRec.setFlag("01");
                        }
                        else
                        {
                            dbPrpJpayRec.setFlag(dbPrpJpayRec.getFlag().substring(0, 1) + "1");
                        }
                    }
                    else if (iBelongTo != null && iBelongTo.equals("SINGLE"))
                    {
                        if (dbPrpJpayRec.getFlag().trim().length() == 0)
                        {
                            dbPrpJpayRec.setFlag("00");
                        }
                        else
                        {
                            dbPrpJpayRec.setFlag(dbPrpJpayRec.getFlag().substring(0, 1) + "0");
                        }
                    }
                    dbPrpJpayRec.setInvoiceNo(iSerialNo);
                    dbPrpJpayRec.update(dbpool);
                }
                else if (iBusinessNo.startsWith("F")) // registration
                {
                    // Business numbers starting with "F" write the serial onto the single refund
                    // record of that number, without touching any flag. Other prefixes write
                    // nothing.
                    iResult = dbPrpJrefRec.getInfo(dbpool, iBusinessNo);
                    if (iResult == 100)
                    {
                        throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");
                    }
                    dbPrpJrefRec.setInvoiceNo(iSerialNo);
                    dbPrpJrefRec.update(dbpool);
                }
            }
            else if (strCertiType.trim().equals("FC")) // office allowance invoice
            { // registration
                iResult = dbPrpJrefRec.getInfo(dbpool, iBusinessNo);
                if (iResult == 100)
                {
                    throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");
                }
                dbPrpJrefRec.setInvoiceNo(iSerialNo);
                dbPrpJrefRec.update(dbpool);
            }
            else if (strCertiType.trim().equals("BXK"))
            {
                // no business table to write back
            }
            else
            {
                // Any other certificate type is rejected. The message joins code, business number,
                // type and serial with "%%", for example "...%%V1%%B1%%X%%0001", so the caller can
                // see which input failed.
                throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败%%" + iLocTypeCode + "%%" + iBusinessNo + "%%" + strCertiType + "%%" + iSerialNo);
            }

            // process update license manages for details about the data table sheet
            BLInterfaceVsMarkAction blInterfaceVsMarkAction = new BLInterfaceVsMarkAction();
            // Opened inside the outer try, so a failure while marking the ticket is logged by the
            // same handlers as write-back failures.
            dbManager.open("visaDataSource");
            try
            {
                dbManager.beginTransaction();
                this.doUsed(dbManager, iLocTypeCode, iSerialNo, iBusinessNo, iUserCode, userName);
                dbManager.commitTransaction();
            }
            catch (Exception e)
            {
                dbManager.rollbackTransaction();
                throw e;
            }
            finally
            {
                dbManager.close();
            }
        }
        catch (UserException ue)
        {
        	logger.error("use1(DbPool, String, String, String, String, String)", ue);
            throw ue;
        }
        catch (Exception e)
        {
        	logger.error("use1(DbPool, String, String, String, String, String)", e);
            throw e;
        }
    }

    /**
     * use forms
     * 
     * @param dbpool
     * @param iUserCode
     * @param iLocTypeCode
     * @param iSerialNo
     * @param iBusinessNo
     * @param iBelongTo
     * @throws UserException
     * @throws Exception
     */
    public void useAll1(DbPool dbpool, String iUserCode, String iLocTypeCode, String iSerialNo, String iBusinessNo, String iBelongTo) throws UserException, Exception
    {
        // Combines use1's iBelongTo flag handling with useAll's per-contract loops. Both "S" pay
        // records and "F" refund records are found by ContractNo, and each one is updated
        // separately.
        DBManager dbManager = new DBManager();
        DBPrpCmain dbPrpCmain = new DBPrpCmain();
        DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
        DBPrpPhead dbPrpPhead = new DBPrpPhead();
        DBPrpJpayRec dbPrpJpayRec = new DBPrpJpayRec();
        BLPrpJpayRec blPrpJpayRec = new BLPrpJpayRec();
        DBPrpJrefRec dbPrpJrefRec = new DBPrpJrefRec();
        BLPrpJrefRec blPrpJrefRec = new BLPrpJrefRec();
        BLPrpVisaSet blPrpVisaSet = new BLPrpVisaSet();
        PrpVisaSetSchema prpVisaSetSchema = new PrpVisaSetSchema();
        String strCertiType = "";
        String strWherePart = "";
        String strSql = "";
        String strUser = "";
        String strRemark = "";
        // The serial is padded before any lookup, so the write-backs and the mark all see the same
        // padded serial.
        iSerialNo = this.getSerailNo(iSerialNo);

        int iResult = 0;
        try
        {
            // based on user locales, user card, and the unit
            DBPrpDuser dbPrpDuser = new DBPrpDuser();
            // The user must exist; its user name is what doUsed records later.
            iResult = dbPrpDuser.getInfo(dbpool, iUserCode);
            if (iResult == 100)
            {
                throw new UserException(-98, -1200, "com.sylarix.utiall.blsvr.DBPrpDuser.getInfo", "单证的使用失败");
            }
            strUser = dbPrpDuser.getComCode();
            DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
            String strUserName = "";
            iResult = dbPrpDcompany.getInfo(strUser);
            if (iResult == 100)
            {
                throw new UserException(-98, -1200, "com.sylarix.utiall.blsvr.DBPrpDcompany.getInfo", "单证的使用失败");
            }
            strUserName = dbPrpDcompany.getComCName();
            strSql = "";
            strSql = "VisaCode ='" + quoteSql(iLocTypeCode.trim()) + "'";
            blPrpVisaSet.query(dbpool, strSql, 0);
            if (blPrpVisaSet.getSize() <= 0)
            {
                throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");
            }
            prpVisaSetSchema = blPrpVisaSet.getArr(0);
            strCertiType = prpVisaSetSchema.getCertiType();

            // policy
            if (strCertiType.trim().equals("P"))
            {
                iResult = dbPrpCmain.getInfo(dbpool, iBusinessNo);
                if (iResult == 100)
                {
                    throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");
                }
                dbPrpCmain.setPrintNo(iSerialNo);
                dbPrpCmain.update(dbpool);
                dbPrpCPmain.getInfo(dbpool, iBusinessNo);
                dbPrpCPmain.setPrintNo(iSerialNo);
                dbPrpCPmain.update(dbpool);
            }
            else if (strCertiType.trim().equals("E"))
            { // endorse
                iResult = dbPrpPhead.getInfo(dbpool, iBusinessNo);
                if (iResult == 100)
                {
                    throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");
                }
                dbPrpPhead.setPrintNo(iSerialNo);
                dbPrpPhead.update(dbpool);
            }
            else if (strCertiType.trim().equals("FP")) // money invoice, can be a one-and-many
            {
                if (iBusinessNo.startsWith("S")) // standard
                {
                    // Every pay record of the contract gets the same invoice serial and the same
                    // Flag adjustment. For example, contract C1 with receipts R1 (Flag "00") and
                    // R2 (Flag "") under ALL end with "01" and "01".
                    strWherePart = " ContractNo='" + quoteSql(iBusinessNo) + "'";
                    blPrpJpayRec.query(dbpool, strWherePart, 0);
                    for (int i = 0; i < blPrpJpayRec.getSize(); i++)
                    {
                        dbPrpJpayRec = new DBPrpJpayRec();
                        iResult = dbPrpJpayRec.getInfo(dbpool, blPrpJpayRec.getArr(i).getReceiptNo());
                        if (iResult == 100)
                        {
                            throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");
                        }

                        if (iBelongTo != null && iBelongTo.equals("ALL"))
                        {
                            if (dbPrpJpayRec.getFlag().trim().length() == 0)
                            {
                                dbPrpJpayRec.setFlag("01");
                            }
                            else
                            {
                                dbPrpJpayRec.setFlag(dbPrpJpayRec.getFlag().substring(0, 1) + "1");
                            }
                        }
                        else if (iBelongTo != null && iBelongTo.equals("SINGLE"))
                        {
                            if (dbPrpJpayRec.getFlag().trim().length() == 0)
                            {
                                dbPrpJpayRec.setFlag("00");
                            }
                            else
                            {
                                dbPrpJpayRec.setFlag(dbPrpJpayRec.getFlag().substring(0, 1) + "0");
                            }
                        }
                        dbPrpJpayRec.setInvoiceNo(iSerialNo);
                        dbPrpJpayRec.update(dbpool);
                    }
                }
                else if (iBusinessNo.startsWith("F")) // registration
                {
                    // Refund records are gathered by ContractNo as well, and each one is reloaded
                    // by its ReceiptNo. The refund records get no Flag change.
                    strWherePart = " ContractNo='" + quoteSql(iBusinessNo) + "'";
                    blPrpJrefRec.query(dbpool, strWherePart, 0);
                    for (int i = 0; i < blPrpJrefRec.getSize(); i++)
                    {
                        dbPrpJrefRec = new DBPrpJrefRec();
                        iResult = dbPrpJrefRec.getInfo(dbpool, blPrpJrefRec.getArr(i).getReceiptNo());
                        if (iResult == 100)
                        {
                            throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");
                        }
                        dbPrpJrefRec.setInvoiceNo(iSerialNo);
                        dbPrpJrefRec.update(dbpool);
                    }
                }
            }
            else if (strCertiType.trim().equals("FC")) // office allowance invoice
            { // registration
                // Office-fee invoices update the single refund record keyed by the business
                // number.
                iResult = dbPrpJrefRec.getInfo(dbpool, iBusinessNo);
                if (iResult == 100)
                {
                    throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");
                }
                dbPrpJrefRec.setInvoiceNo(iSerialNo);
                dbPrpJrefRec.update(dbpool);
            }
            else if (strCertiType.trim().equals("BXK"))
            {
                // no business table to write back
            }
            else
            {
                throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败%%" + iLocTypeCode + "%%" + iBusinessNo + "%%" + strCertiType + "%%" + iSerialNo);
            }

            // process update license manages for details about the data table sheet
            BLInterfaceVsMarkAction blInterfaceVsMarkAction = new BLInterfaceVsMarkAction();
            dbManager.open("visaDataSource");
            try
            {
                dbManager.beginTransaction();
                // The mark is checked and updated only after all business writes succeed. A mark
                // failure still leaves those writes inside the caller's dbpool transaction.
                this.doUsed(dbManager, iLocTypeCode, iSerialNo, iBusinessNo, iUserCode, dbPrpDuser.getUserName());
                dbManager.commitTransaction();
            }
            catch (Exception e)
            {
                dbManager.rollbackTransaction();
                throw e;
            }
            finally
            {
                dbManager.close();
            }
        }
        catch (UserException ue)
        {
        	logger.error("useAll1(DbPool, String, String, String, String, String)", ue);
            throw ue;
        }
        catch (Exception e)
        {
        	logger.error("useAll1(DbPool, String, String, String, String, String)", e);
            throw e;
        }
    }

    /**
     * trade and write forms
     * 
     * @param iUserCode
     * @param iLocTypeCode
     * @param iSerialNo
     * @param iBusinessNo
     * @throws UserException
     * @throws Exception
     */
    public void useTrans1(String iUserCode, String iLocTypeCode, String iSerialNo, String iBusinessNo, String iBelongTo) throws UserException, Exception
    {
    	// convert the license number
    	iSerialNo = this.getSerailNo(iSerialNo);
        // Opens and closes its own pool and wraps use1 in one pool transaction. use1's visa-side
        // transaction commits on its own before this commit.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            this.use1(dbpool, iUserCode, iLocTypeCode, iSerialNo, iBusinessNo, iBelongTo);
            dbpool.commitTransaction();
        }
        catch (UserException ue)
        {
            dbpool.rollbackTransaction();
            throw ue;
        }
        catch (Exception e)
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
     * All single certificate for use specified by the bill number, in its own transaction
     * 
     * @param iUserCode
     * @param iLocTypeCode
     * @param iSerialNo
     * @param iBusinessNo
     * @throws UserException
     * @throws Exception
     */
    public void useTransAll1(String iUserCode, String iLocTypeCode, String iSerialNo, String iBusinessNo, String iBelongTo) throws UserException, Exception
    {
    	// convert the license number
    	iSerialNo = this.getSerailNo(iSerialNo);
        // Same wrapper pattern as useTrans1, delegating to useAll1.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            this.useAll1(dbpool, iUserCode, iLocTypeCode, iSerialNo, iBusinessNo, iBelongTo);
            dbpool.commitTransaction();
        }
        catch (UserException ue)
        {
            dbpool.rollbackTransaction();
            throw ue;
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    public void trash(DbPool dbpool, String iUserCode, String iLocTypeCode, String iSerialNo, String iBusinessNo) throws UserException, Exception
    {
    	// convert the license number
    	iSerialNo = this.getSerailNo(iSerialNo);
        // Annuls a ticket. It checks that the user and the user's company exist, then hands the
        // visa-side change to BLInterfaceVsMarkAction.doAnnul in its own transaction on
        // "visaDataSource". This path writes no business table.
        DBManager dbManager = new DBManager();
        int iResult;
        String strWhere = "";
        String strUserCode = "";
        String strUserName = "";
        String  strRemark = "";
        String userName = "";
        try
        {
            DBPrpDuser dbPrpDuser = new DBPrpDuser();
            // A getInfo result of 100 for the user stops the method before any change.
            iResult = dbPrpDuser.getInfo(dbpool, iUserCode);

            if (iResult == 100)
            {
                throw new UserException(-98, -1200, "com.sylarix.utiall.blsvr.DBPrpDuser.getInfo", "单证作废失败");
            }
            strUserCode = dbPrpDuser.getComCode();
            userName = dbPrpDuser.getUserName();
            DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
            // The company lookup uses the caller's pool and must also succeed.
            iResult = dbPrpDcompany.getInfo(dbpool, strUserCode);
            if (iResult == 100)
            {
                throw new UserException(-98, -1200, "com.sylarix.utiall.blsvr.DBPrpDcompany.getInfo", "单证作废失败");
            }
            strUserName = dbPrpDcompany.getComCName();

            // process update license manages for details about the data table sheet
            BLInterfaceVsMarkAction blInterfaceVsMarkAction = new BLInterfaceVsMarkAction();
            dbManager.open("visaDataSource");
            try
            {
                dbManager.beginTransaction();
                // doAnnul receives the visa code, padded serial, user code and user name. Its
                // changes commit here, before trash returns.
                blInterfaceVsMarkAction.doAnnul(dbManager, iLocTypeCode, iSerialNo, iUserCode, userName);
                dbManager.commitTransaction();
            }
            catch (Exception e)
            {
                dbManager.rollbackTransaction();
                throw e;
            }
            finally
            {
                dbManager.close();
            }
        }
        catch (UserException ue)
        {
        	logger.error("trash(DbPool, String, String, String, String)", ue);
            throw ue;
        }
        catch (Exception exception)
        {
        	logger.error("trash(DbPool, String, String, String, String)", exception);
            throw exception;
        }
        
    }

    /**
     * Call function when the transact property cancellation using transactions
     * 
     * @param iUserCode
     * @param iLocTypeCode
     * @param iSerialNo
     * @param iBusinessNo
     * @throws UserException
     * @throws Exception
     */
    public void trashTrans(String iUserCode, String iLocTypeCode, String iSerialNo, String iBusinessNo) throws UserException, Exception
    {
    	// convert the license number
    	iSerialNo = this.getSerailNo(iSerialNo);
        // Owns a DDCCDATASOURCE pool for the duration of trash. The pool transaction is committed
        // or rolled back around it, and the pool is always closed.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            this.trash(dbpool, iUserCode, iLocTypeCode, iSerialNo, iBusinessNo);
            dbpool.commitTransaction();
        }
        catch (UserException ue)
        {
            dbpool.rollbackTransaction();
            throw ue;
        }
        catch (Exception e)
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
     * Determine whether the credential has been cancelled; returns true if so, otherwise false
     * 
     * @param iUserCode
     * @param iLocTypeCode
     * @param iBusinessNo
     * @return
     */
    public boolean checkTrash(String iUserCode, String iLocTypeCode, String iBusinessNo, String iSerialNo) throws UserException, Exception
    {
    	// convert the license number
    	iSerialNo = this.getSerailNo(iSerialNo);
        DBPrpDuser dbPrpDuser = new DBPrpDuser();
        dbPrpDuser.getInfo(iUserCode);
        String strUserCode = dbPrpDuser.getComCode();
        String strSql = "";
        String strStatus = "";
        String strSerialno = "";
        // Matches on visa code, padded serial and status "06".
        strSql = "VisaCode = '" + quoteSql(iLocTypeCode) + "' " + " AND VisaSerialNo ='" + quoteSql(iSerialNo) + "' " + " AND VisaStatus = '06'";
        // look up the record in cancelled status
        DBManager dbManager = new DBManager();
        dbManager.open("visaDataSource");
        try
        {
            DBVsMark dbVsMark = new DBVsMark(dbManager);
            // Any matching row makes the answer true. The early return still runs the finally, so
            // the manager is closed on every path.
            Collection vector = dbVsMark.findByConditions(strSql);
            // if a cancelled record is found, return true
            if (vector.size() != 0)
            {
                return true;
            }
        }
        catch (Exception e)
        {
            throw e;
        }
        finally
        {
            dbManager.close();
        }
        return false;
    }

    /**
     * Look up the type code of a used ticket with the given serial number and business number whose ration type
     * matches that of the given type code.
     * 
     * @param iUserCode
     * @param iLocTypeCode
     *            : type code whose ration type is matched
     * @param iBusinessNo
     *            : policy Number
     * @return the type code found, or "" if none
     */
    public String getLocTypeCode(String iUserCode, String iLocTypeCode, String iBusinessNo, String iSerialNo, String riskCode, String strRationType) throws UserException, Exception
    {
        // Finds a VsMark row with the same serial and business number whose visa code shares a
        // ration type with iLocTypeCode, and returns its VisaCode. Only status "04" rows count. It
        // returns "" when none matches, and the serial is compared as given, without padding.
        String iLocTypeCodeOther = "";
        String condition = "";
        String strSql = " Select t.VisaCode                                                  "
        			  + " From VsMark t                                                 "
        			  + " Where t.VisaSerialNo = '"+quoteSql(iSerialNo)+"'                       "
        			  + "    and t.businessno = '"+quoteSql(iBusinessNo)+"'                      ";
        // Risk "0587" with ration type "3B" widens the match to any code of ration type 3A or 3B,
        // regardless of iLocTypeCode's own ration type.
        if("0587".equals(riskCode)&&"3B".equals(strRationType)){
        	condition = "    And VisaCode in (select vs.visacode                          "
        			  + "                       from vscodeset vs                         "
                      + "                      where vs.rationtype in('3A','3B'))                  "
			          + "                        And t.visastatus = '04'               ";
        }else{
        	// Otherwise the candidate code must have a non-"0" ration type equal to one held by
        	// iLocTypeCode. For example, if V1 and V2 are both 3A, a used mark with code V2 or V1
        	// matches.
        	condition = "    And VisaCode in (select vs.visacode                          "
        			  +	"                       from vscodeset vs                                  "
				      +	"                      where vs.rationtype != '0'                            "
				      +	"                        and vs.rationtype in                                    "
				      +	"                            (select k.rationtype                                   "
				      +	"                               from vscodeset k                                   "
				      +	"                              where k.visacode = '"+quoteSql(iLocTypeCode)+"')) "
				      +	"                        And t.visastatus = '04'     ";
        }
	    strSql = strSql + condition;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        ResultSet re = null;
        try
        {
            // Only the first row is read. If several codes match, which one returns depends on the
            // database's row order.
            re = dbpool.query(strSql);
            if (re.next())
            {
                iLocTypeCodeOther = re.getString("VisaCode");
            }
        }
        catch (Exception e)
        {
            throw e;
        }
        finally
        {
            if (re != null)
            {
                re.close();
            }
            dbpool.close();
        }
        return iLocTypeCodeOther;
    }
    
    public String getLocTypeCode(String iUserCode, String iLocTypeCode, String iBusinessNo, String iSerialNo)
    throws UserException, Exception
    {
		String iLocTypeCodeOther = "";

		// Unlike the six-argument form, this query has no status filter and excludes iLocTypeCode
		// itself. It therefore returns another code of the same non-"0" ration type already tied
		// to this serial and business number, or "".
		String strSql = " Select t.VisaCode                                                  "
					  + " From VsMark t                                                 "
					  + " Where t.VisaSerialNo = '"+quoteSql(iSerialNo)+"'                       "
					  + "    and t.businessno = '"+quoteSql(iBusinessNo)+"'                 "
					  + "    And VisaCode in (select vs.visacode                        " 
					  + "                       from vscodeset vs                       "
					  + "                      where vs.rationtype != '0'               "
					  + "                        and vs.rationtype in                   "
					  + "                            (select k.rationtype               "
					  + "                               from vscodeset k                "
					  + "                              where k.visacode = '"+quoteSql(iLocTypeCode)+"') "
					  + "                        and vs.visacode <> '"+quoteSql(iLocTypeCode)+"')      ";
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		ResultSet re = null;
		try
		{
		    // The first returned row wins. The result set and the pool are closed in the finally
		    // whether or not a row came back.
		    re = dbpool.query(strSql);
		    if (re.next())
		    {
		        iLocTypeCodeOther = re.getString("VisaCode");
		    }
		}
		catch (Exception e)
		{
		    throw e;
		}
		finally
		{
		    if (re != null)
		    {
		        re.close();
		    }
		    dbpool.close();
		}
		return iLocTypeCodeOther;
    }

    /**
     * to determine whether the original credentials used
     * 
     * @param iUserCode
     * @param iLocTypeCode
     * @param iBusinessNo
     * @return if used, the serial number of the license; otherwise ""
     */
    public String checkUsed(String iUserCode, String iLocTypeCode, String iBusinessNo) throws UserException, Exception
    {
        DBPrpDuser dbPrpDuser = new DBPrpDuser();
        dbPrpDuser.getInfo(iUserCode);
        String strUserCode = dbPrpDuser.getComCode();
        String strSql = "";
        String strStatus = "";
        String strSerialno = "";
        // Matches on visa code, business number and status "04"; no serial is involved.
        strSql = "VisaCode = '" + quoteSql(iLocTypeCode) + "' " + " AND BusinessNo ='" + quoteSql(iBusinessNo) + "' " + "AND VisaStatus = '04'";
        DBManager dbManager = new DBManager();
        dbManager.open("visaDataSource");
        try
        {
            DBVsMark dbVsMark = new DBVsMark(dbManager);
            // Several rows may match.
            Collection vector = dbVsMark.findByConditions(strSql);
            // if not found the note, does not return any number
            if (vector.size() <= 0)
            {
                return "";
            }
            // take the first element found
            VsMarkDto vsMarkDto = (VsMarkDto) vector.iterator().next();
            // Returns the serial of the first row the collection's iterator yields. That is the
            // stored serial, padded as it was written.
            strSerialno = vsMarkDto.getVisaSerialNo();
            return strSerialno;
        }
        catch (Exception e)
        {
            throw e;
        }
        finally
        {
            dbManager.close();
        }
    
    }


    public String getSerailNo(String iSerialNo) throws UserException, Exception{
    	int length = 0;
    	// VISALENTH must hold an integer; a non-numeric value makes parseInt throw.
    	length = Integer.parseInt(SysConfig.getProperty("VISALENTH"));
    	// The difference is the number of zeros to prepend. A negative difference skips the loop,
    	// so serials already at or over the width come back unchanged. With width 7, "123" becomes
    	// "0000123" and "12345678" stays as it is.
    	length -= iSerialNo.length();
    	for(int i=0;i<length;i++){
    		iSerialNo = "0" + iSerialNo;
    	}
    	return iSerialNo;
	
    }
    
    public String getVisaCode(String iComCode, String iRiskCode, String iCertiType) throws Exception
    {
        String strVisaCode = "";
        // Opens a pool just for this lookup and always closes it.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            strVisaCode = this.getVisaCode(dbpool, iComCode, iRiskCode, iCertiType);
        }
        catch (Exception e)
        {
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return strVisaCode;
    }

    public String getVisaCode(DbPool dbpool, String iComCode, String iRiskCode, String iCertiType) throws Exception
    {
        String strVisaCode = "";
        String strSQL = "";
        DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
        boolean blnIfExist = false;
        ResultSet rs = null;
        // Climbs from the given company toward the root. Each pass queries VsCodeSet for the
        // current company, and the nearest company with a matching valid row wins.
        while (!blnIfExist)
        {
            strSQL = "SELECT * FROM VsCodeSet WHERE RiskCode='" + quoteSql(iRiskCode) + "' AND CertiType='" + quoteSql(iCertiType) + "' AND ComCode='" + quoteSql(iComCode) + "' AND ValidStatus='1'";
            rs = dbpool.query(strSQL);
            if (rs.next())
            {
                // Storing the name here is how getVisaName obtains its value. It is set only on a
                // hit.
                strVisaCode = rs.getString("VisaCode");
                VisaName = rs.getString("VisaName");
                blnIfExist = true;
            }
            else
            {
                dbPrpDcompany.getInfo(dbpool, iComCode);
                // A company whose ComCode equals its UpperComCode is the root, so the search stops
                // there even when nothing was found. For example, with C3 above C2 above root C1,
                // no row at C3 and a row at C2, the result is C2's visa code.
                if (dbPrpDcompany.getComCode().equals(dbPrpDcompany.getUpperComCode()))
                {
                    blnIfExist = true;
                }
                else
                {
                    iComCode = dbPrpDcompany.getUpperComCode();
                }
            }
            // Each pass closes its result set before the next query reuses the variable.
            rs.close();
        }
        strSQL = "SELECT * FROM VsCode WHERE VisaCode='" + quoteSql(strVisaCode) + "'";
        rs = dbpool.query(strSQL);
        if (rs.next())
        {
            // VisaNoLength is updated only when the resolved code has a VsCode row; otherwise the
            // field keeps its earlier value.
            VisaNoLength = rs.getInt("VisaNoLength");
        }
        rs.close();
        return strVisaCode;
    }

    public ArrayList getVisaCodeList(String iComCode, String iRiskCode, String iCertiType) throws Exception
    {
        ArrayList arrVisaCode = new ArrayList();
        // Same wrapper pattern as getVisaCode, returning the list from the pool-taking overload.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            arrVisaCode = this.getVisaCodeList(dbpool, iComCode, iRiskCode, iCertiType);
        }
        catch (Exception e)
        {
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return arrVisaCode;
    }

    public ArrayList getVisaCodeList(DbPool dbpool, String iComCode, String iRiskCode, String iCertiType) throws Exception
    {
        ArrayList arrVisaCode = new ArrayList();
        String strSQL = "";
        DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
        boolean blnIfExist = false;
        ResultSet rs = null;
        // Unlike getVisaCode, this does not stop at the first hit. Every level from the given
        // company up to and including the root adds its matches, with the company's own codes
        // first.
        while (!blnIfExist)
        {
            strSQL = "select vscode.* from vscodeset,vscode "
            	   + " where vscodeset.visacode=vscode.visacode "
            	   + " and vscodeset.riskcode='" + quoteSql(iRiskCode) + "' "
            	   + " and vscodeset.certitype='" + quoteSql(iCertiType) + "' "
            	   + " and vscodeset.comcode='" + quoteSql(iComCode) + "'";
             rs = dbpool.query(strSQL);
            while (rs.next())
            {
            	// Each element is {visa code, visa name, number length as a string}. No
            	// ValidStatus filter applies here.
            	String[] arrVisa = new String[3];
                arrVisa[0] = rs.getString("VisaCode");
                arrVisa[1] = rs.getString("VisaName");
                arrVisa[2] = rs.getInt("VisaNoLength")+"";
                arrVisaCode.add(arrVisa);
             }
            dbPrpDcompany.getInfo(dbpool, iComCode);
            if (dbPrpDcompany.getComCode().equals(dbPrpDcompany.getUpperComCode()))
            {
                blnIfExist = true;
            }
            else
            {
                iComCode = dbPrpDcompany.getUpperComCode();
            }
            rs.close();
        }
        return arrVisaCode;
    }
    
    public String getOptionCode(String iComCode, String iRiskCode, String iCertiType) throws Exception
    {
        String visaCode = "";
        // Opens and always closes its own pool around the pool-taking overload.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
        	visaCode = this.getOptionCode(dbpool, iComCode, iRiskCode, iCertiType);
        }
        catch (Exception e)
        {
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return visaCode;
    }
    
    public String getCarRiskOptionCode(String iComCode, String iRiskCode, String iCertiType,boolean isSignType,boolean isM,boolean isJ) throws Exception
    {
        String visaCode = "";
        // Same wrapper pattern, passing the three flags through unchanged.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
        	visaCode = this.getCarRiskOptionCode(dbpool, iComCode, iRiskCode, iCertiType,isSignType,isM,isJ);
        }
        catch (Exception e)
        {
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return visaCode;
    }

    public String getOptionCode(DbPool dbpool, String iComCode, String iRiskCode, String iCertiType) throws Exception
    {
    	String visaCode = "";
        String strSQL = "";
        DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
        boolean blnIfExist = false;
        ResultSet rs = null;
        while (!blnIfExist)
        {
            // Codes from every level up to the root are appended in one string. The lower
            // companies' codes come first.
            strSQL = "select vscode.* from vscodeset,vscode "
            	   + " where vscodeset.visacode=vscode.visacode "
            	   + " and vscodeset.riskcode='" + quoteSql(iRiskCode) + "' "
            	   + " and vscodeset.certitype='" + quoteSql(iCertiType) + "' "
            	   + " and vscodeset.comcode='" + quoteSql(iComCode) + "'";
             rs = dbpool.query(strSQL);
            while (rs.next())
            {
            	String[] arrVisa = new String[3];
                arrVisa[0] = rs.getString("VisaCode");
                arrVisa[1] = rs.getString("VisaName");
                // Each code adds code, FIELD_SEPARATOR, name, GROUP_SEPARATOR. With "|" and ";" as
                // the separators, two codes give "V1|Name1;V2|Name2;" before the final strip. No
                // match at any level leaves "".
                visaCode+=(arrVisa[0]+SysConfig.getProperty("FIELD_SEPARATOR")+arrVisa[1]+SysConfig.getProperty("GROUP_SEPARATOR"));
             }
            dbPrpDcompany.getInfo(dbpool, iComCode);
            if (dbPrpDcompany.getComCode().equals(dbPrpDcompany.getUpperComCode()))
            {
                blnIfExist = true;
                // Strips the trailing separator once, after the top level has been added.
                if(visaCode.indexOf(SysConfig.getProperty("GROUP_SEPARATOR"))>-1){
                	// The strip happens only on the root pass and only when a separator is
                	// present. So "V1|Name1;" becomes "V1|Name1", and an empty result stays empty.
                	visaCode = visaCode.substring(0,visaCode.length() - SysConfig.getProperty("GROUP_SEPARATOR").length());
                }
            }
            else
            {
                iComCode = dbPrpDcompany.getUpperComCode();
            }
            rs.close();
        }
        return visaCode;
    }
    
    public String getCarRiskOptionCode(DbPool dbpool, String iComCode, String iRiskCode, String iCertiType,boolean isSignType,boolean isM,boolean isJ) throws Exception
    {
    	String visaCode = "";
        String strSQL = "";
        DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
        boolean blnIfExist = false;
        ResultSet rs = null;
        while (!blnIfExist)
        {
            // Same hierarchy walk and output format as getOptionCode, but only rows with
            // validstatus '1' are listed. For some risk codes the visa codes are also narrowed
            // further.
            strSQL = "select vscode.* from vscodeset,vscode "
            	   + " where vscodeset.visacode=vscode.visacode "
            	   + " and vscodeset.riskcode='" + quoteSql(iRiskCode) + "' "
            	   + " and vscodeset.certitype='" + quoteSql(iCertiType) + "' "
            	   + " and vscodeset.comcode='" + quoteSql(iComCode) + "' and vscodeset.validstatus='1'";
            // For risk "0507", the listed visa codes are always excluded. isSignType then selects
            // ration type 3B; without it only ration type '0' is kept.
            if("0507".equals(iRiskCode)) {
            	strSQL += " and vscodeset.visacode not in('MTJQBD0805','MTJQBD0803','MTJQBD0802','TLJJQBD0806','TLJJQBD0807','TLJJQBD0808','TLJJQBD0809') ";
            	if(isSignType){
                    strSQL += " and vscodeset.rationtype  in('3B')  ";
            	}else{
                	strSQL += " and vscodeset.rationtype = '0'  ";
            	}
            }else if("0577".equals(iRiskCode)){
            	// For risk "0577", isSignType selects ration type 3A; without it only the four
            	// listed visa codes qualify.
            	if(isSignType){
            		strSQL += " and vscodeset.rationtype in('3A')";
            	}else{
            		strSQL += " and vscodeset.visacode in('MTJQBD0805','MTJQBD0803','MTJQBD0802','JQBD0801')";
            	}
            } else if ("0587".equals(iRiskCode)) {
            	// For risk "0587", isSignType selects ration types 3A and 3B; without it only the
            	// five listed visa codes qualify.
            	if(isSignType){
                    strSQL += " and vscodeset.rationtype in('3A','3B')";
            	}else{
            		strSQL += " and vscodeset.visacode in('TLJJQBD0806','TLJJQBD0807','TLJJQBD0808','TLJJQBD0809','JQBD0801')";
            	}
            } else if("0506".equals(iRiskCode) || "0576".equals(iRiskCode)|| "0586".equals(iRiskCode)) {
            	// For risks "0506", "0576" and "0586", isSignType keeps only ration type BK and
            	// its absence excludes BK. Other risk codes get only the base filter.
            	if(isSignType){
                	strSQL += " and vscodeset.rationtype in('BK')";
            	}else{
            		strSQL += " and vscodeset.rationtype not in('BK') ";
            	}
            }
            rs = dbpool.query(strSQL);
            while (rs.next())
            {
            	String[] arrVisa = new String[3];
                arrVisa[0] = rs.getString("VisaCode");
                arrVisa[1] = rs.getString("VisaName");
                visaCode+=(arrVisa[0]+SysConfig.getProperty("FIELD_SEPARATOR")+arrVisa[1]+SysConfig.getProperty("GROUP_SEPARATOR"));
             }
            dbPrpDcompany.getInfo(dbpool, iComCode);
            if (dbPrpDcompany.getComCode().equals(dbPrpDcompany.getUpperComCode()))
            {
                blnIfExist = true;
                // Removes the trailing group separator once the root level has been appended,
                // exactly as in getOptionCode.
                if(visaCode.indexOf(SysConfig.getProperty("GROUP_SEPARATOR"))>-1){
                	visaCode = visaCode.substring(0,visaCode.length() - SysConfig.getProperty("GROUP_SEPARATOR").length());
                }
            }
            else
            {
                iComCode = dbPrpDcompany.getUpperComCode();
            }
            rs.close();
        }
        return visaCode;
    }

    private static String quoteSql(String value)
    {
        // Doubles every single quote so the value stays inside its quoted SQL literal, for example
        // A'B becomes A''B. A null input is returned as null.
        return value == null ? null : value.replaceAll("'", "''");
    }

    public String getVisaName()
    {
        // Returns the name set by the most recent successful getVisaCode(DbPool, ...) call on this
        // instance, or "" if none.
        return VisaName;
    }

    public int getVisaNoLength()
    {
        // Returns the length set by the most recent getVisaCode(DbPool, ...) call that found a
        // VsCode row, or 0 if none.
        return VisaNoLength;
    }
}
