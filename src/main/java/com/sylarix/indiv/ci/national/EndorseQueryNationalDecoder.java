/*
 * Reads an XML reply to an endorsement query and loads its values into the record collections
 * carried by a BLPolicy, then saves them. decode parses the text, puts one fresh CIEndorValid
 * record in place, and checks the HEAD response code. Only when that code is "1" does it walk
 * BODY: the base part first, then coverages, claims with their nested cover lists, and vehicle tax
 * data with current and overdue tax dues and their rate and derate details. Each process method
 * reads from and appends to the same blPolicy. Later steps copy the demand number from
 * CIEndorValid record 0, which the base part fills. saveRequestLog then writes the collections to
 * the database.
 */
package com.sylarix.indiv.ci.national;

import com.sylarix.indiv.ci.interf.ConversionDocument;
import com.sylarix.indiv.ci.interf.PubTools;
import com.sylarix.indiv.ci.schema.CIEndorDemandPayDetailSchema;
import com.sylarix.indiv.ci.schema.CIEndorDemandPaySchema;
import com.sylarix.indiv.ci.schema.CIEndorDemandSchema;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.indiv.ci.schema.CiendorAnnualTaxTypeSchema;
import com.sylarix.indiv.ci.schema.CiendorDerateTypeSchema;
import com.sylarix.indiv.ci.schema.CiendorTaxRateTypeSchema;
import com.sylarix.indiv.ci.schema.CiendorTaxTypeSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgDate;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Holds no fields, so every value parsed here lives only in the BLPolicy passed to each call.
 */
public class EndorseQueryNationalDecoder
{
    
public EndorseQueryNationalDecoder()
{
}

public static void main(String[] args) throws Exception
{
    
}

/**
 * Parses content, records the head result, and runs the body parsing and the save only on success,
 * so a rejected reply leaves the body collections untouched and writes nothing.
 */
public void decode(DbPool dbPool, BLPolicy blPolicy, String content)
        throws Exception
{
	// Reads record 0 of the item-car collection, so the policy must already carry at least one
	// item-car record or this line fails before any parsing.
	System.out.println("=====policyNo: "+blPolicy.getBLPrpCitemCar().getArr(0).getPolicyNo());
    Document document = ConversionDocument.createW3CDocument(content);

    // This starting value is always overwritten by processHead's result.
    int iFlag = 1;

    // processHead and processBasePart later write into getArr(0) of this collection, so this new
    // record must be in place before either runs.
    CIEndorValidSchema cIEndorValidSchema = new CIEndorValidSchema();
    blPolicy.getBLCIEndorValid().initArr();
    blPolicy.getBLCIEndorValid().setArr(cIEndorValidSchema);

    Node node = XMLUtils
            .getChildNodeByPath(document, "/PACKET/HEAD");
    // The head is processed in every case, so the response code and error message reach the record
    // even when the reply is a failure.
    iFlag = processHead(node, blPolicy);

    if (iFlag == 1)
    {
        node = XMLUtils.getChildNodeByPath(document, "/PACKET/BODY");
        processBody(blPolicy, node);

        // Runs only after processBody has filled every collection, because the no-pool branch of
        // saveRequestLog saves all of them.
        saveRequestLog(dbPool, blPolicy);

        System.out.println("========发送批改查询数据成功");
    }
    else
    {
        System.out.println("========发送批改查询数据失败");
    }
}

/**
 * With a caller's pool, only the CIEndorValid collection is written and no transaction is opened
 * here. Without one, all eight collections are saved inside a single transaction on a pool opened
 * just for this call.
 */
protected void saveRequestLog(DbPool dbPool, BLPolicy blPolicy)
        throws Exception
{
    // The caller owns this pool and its transaction, so commit and rollback are left to the
    // caller.
    if (dbPool != null)
    {
        blPolicy.getBLCIEndorValid().save(dbPool);
    }
    else
    {
        // The data source name comes from the DDCCDATASOURCE property. The pool is closed in the
        // finally block whether the save succeeds or fails.
        DbPool newDbpool = new DbPool();
        newDbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // Grouping all eight saves in one transaction means a failure in any table rolls back
            // the rows already written to the others.
            newDbpool.beginTransaction();
            blPolicy.getBLCIEndorValid().save(newDbpool);
            
            blPolicy.getBlCIEndorDemand().save(newDbpool);
            blPolicy.getBlCIEndorDemandPay().save(newDbpool);
            blPolicy.getBlCIEndorDemandPayDetail().save(newDbpool);
            blPolicy.getBlCiendorTaxType().save(newDbpool);
            blPolicy.getBlCiendorAnnualTaxType().save(newDbpool);
            blPolicy.getBlCiendorTaxRateType().save(newDbpool);
            blPolicy.getBlCiendorDerateType().save(newDbpool);

            newDbpool.commitTransaction();
        }
        catch (Exception e)
        {
            // The exception is rethrown after the rollback, so decode's caller still sees the
            // failure.
            newDbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            // Runs on both the commit and the rollback path, so the newly opened pool is always
            // released.
            newDbpool.close();
        }
    }
}

/**
 * Returns 1 only when RESPONSE_CODE is exactly the string "1". For example, "0" or "01" gives 0.
 * The code and message are stored on the CIEndorValid record before the check.
 */
protected int processHead(Node node, BLPolicy blPolicy) throws Exception
{
    int iResult = 1;
    String recode = XMLUtils.getChildNodeValue(node,
            "RESPONSE_CODE");

    String errormsg = XMLUtils.getChildNodeValue(node,
            "ERROR_MESSAGE");

    blPolicy.getBLCIEndorValid().getArr(0).setResponseCode(recode);
    blPolicy.getBLCIEndorValid().getArr(0).setErrorMessage(errormsg);

    // The comparison is on strings, so values such as " 1" or "1.0" count as failures.
    if (!recode.equals("1"))
    {
        iResult = 0;
    }

    return iResult;
}

    protected void processBody(BLPolicy blPolicy, Node bodyNode)
            throws Exception
    {

        // AMEND_QUERY_NO is read here separately because processVehicleList receives it as the
        // query number for the tax records, rather than taking it from the CIEndorValid record.
        Node nodenew = XMLUtils
                .getChildNodeByTagName(bodyNode, "BASE_PART");
        String strDemandno =  XMLUtils
                .getChildNodeValue(nodenew, "AMEND_QUERY_NO");

        Node basepartnode = XMLUtils
                .getChildNodeByTagName(bodyNode, "BASE_PART");
        // Must run before the coverage and claim lists, because those copy the demand number from
        // CIEndorValid record 0, which this step sets.
        processBasePart(blPolicy, basepartnode);

        Node coverageListNode = XMLUtils.getChildNodeByTagName(bodyNode,
                "COVERAGE_LIST");
        processCoverageList(blPolicy, coverageListNode);

        Node claimListNode = XMLUtils.getChildNodeByTagName(bodyNode,
                "CLAIM_LIST");
        // Claim records and their nested cover details are numbered by the current size of their
        // collections, so they depend on running in document order.
        processClaimList(blPolicy, claimListNode);

        //车船税信息
        processVehicleList(blPolicy, bodyNode,strDemandno);
    }

/**
 * Fills CIEndorValid record 0 from BASE_PART and from records already on the policy. The result is
 * the summary row for this endorsement query.
 */
protected void processBasePart(BLPolicy blPolicy, Node node) throws Exception
{
    //获取当前日期
    ChgDate chgDate = new ChgDate();
    // Minute precision with no seconds; this becomes the valid time of the record.
    String strTime = chgDate.getCurrentTime("yyyy-MM-dd HH:mm");

    //获取批改申请响应报文
    String strAmendQueryNo = XMLUtils.getChildNodeValue(node,
            "AMEND_QUERY_NO");

    String strAmendPremium = XMLUtils.getChildNodeValue(node,
            "AMEND_PREMIUM");

    String strFormula = XMLUtils.getChildNodeValue(node, "FORMULA");
    //基准保费
    String strAmendBasedPremium = XMLUtils.getChildNodeValue(node, "AMEND_BASED_PREMIUM");
    //标准保费
    String strAmendStardardPremium = XMLUtils.getChildNodeValue(node, "AMEND_STANDARD_PREMIUM");
    
    String strEndorFlag = "";
    
    // Takes the function type from car-ship tax record 0, so the policy must already carry one.
    // The value is stored as the endorsement flag.
    strEndorFlag = blPolicy.getBLPrpCcarshipTax().getArr(0).getFunType();
    blPolicy.getBLCIEndorValid().getArr(0).setDemandNo(strAmendQueryNo);
    blPolicy.getBLCIEndorValid().getArr(0).setChgPremium(strAmendPremium);
    blPolicy.getBLCIEndorValid().getArr(0).setValidTime(strTime);
    blPolicy.getBLCIEndorValid().getArr(0).setPtext(strFormula);
    // The policy number comes from the item-car record, while the endorse number below is looked
    // up using the main record's policy number.
    blPolicy.getBLCIEndorValid().getArr(0).setPolicyNo(
            blPolicy.getBLPrpCitemCar().getArr(0).getPolicyNo());
    blPolicy.getBLCIEndorValid().getArr(0).setPolicyValidNo(
            blPolicy.getBLCIInsureValid().getArr(0).getValidNo());
    // The endorse number is taken from the latest PrpPhead entry for the policy, through a new
    // BLPrpPhead instance.
    blPolicy.getBLCIEndorValid().getArr(0).setEndorseNo(new BLPrpPhead().getLastUpdate(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo()).getEndorseNo());
    // Every record built here starts with valid status "0".
    blPolicy.getBLCIEndorValid().getArr(0).setValidStatus("0");
    
    blPolicy.getBLCIEndorValid().getArr(0).setAmendBasedPremium(strAmendBasedPremium);
    blPolicy.getBLCIEndorValid().getArr(0).setAmendStandArdPremium(strAmendStardardPremium);
    blPolicy.getBLCIEndorValid().getArr(0).setEndorFlag(strEndorFlag);
}

/**
 * 对险别列表数据进行分析
 * @throws Exception 
 */
protected void processCoverageList(BLPolicy blPolicy, Node node)
        throws Exception
{
    // Each COVERAGE child adds one CIEndorDemand record. With no COVERAGE children, none are
    // added.
    Node[] nodes = XMLUtils.getChildNodesByTagName(node, "COVERAGE");

    for (int i = 0; i < nodes.length; i++)
    {
        processCoverage(blPolicy, nodes[i]);
    }
}

/**
 * Builds one CIEndorDemand record from a COVERAGE node. The record is tied to the demand number
 * and to the policy's company, policy number and operator.
 */
protected void processCoverage(BLPolicy blPolicy, Node node) throws Exception
{
	String strComCode = "";
	String strPolicyNo = "";
	String strOperatorCode="";
	
    String coverageType = XMLUtils.getChildNodeValue(node,
            "COVERAGE_TYPE");

    String coverageCode = XMLUtils.getChildNodeValue(node,
            "COVERAGE_CODE");

    String peccancyAdjustValue = XMLUtils.getChildNodeValue(node,
            "PECCANCY_ADJUST_VALUE");

    String claimAdjustValue = XMLUtils.getChildNodeValue(node,
            "CLAIM_ADJUST_VALUE");

    String driverRate = XMLUtils.getChildNodeValue(node,
            "DRIVER_RATE");

    String districtRate = XMLUtils.getChildNodeValue(node,
            "DISTRICT_RATE");

    String additionRate = XMLUtils.getChildNodeValue(node,
            "ADDITION_RATE");

    String peccancyAdjustReason = XMLUtils.getChildNodeValue(node,
            "PECCANCY_ADJUST_REASON");

    String claimAdjustReason = XMLUtils.getChildNodeValue(node,
            "CLAIM_ADJUST_REASON");

    String dirverRateReason = XMLUtils.getChildNodeValue(node,
            "DRIVER_RATE_REASON");

    String districtRateReason = XMLUtils.getChildNodeValue(node,
            "DISTRICT_RATE_REASON");

    String rateFloatFlag = XMLUtils.getChildNodeValue(node,
            "RATE_FLOAT_FLAG");

    String reinsureFlag = XMLUtils.getChildNodeValue(node,
            "REINSURE_FLAG");

    String lastBillDate = XMLUtils.getChildNodeValue(node,
            "LAST_BILL_DATE");

    String taxAmendPremium = XMLUtils.getChildNodeValue(node,
            "TAX_AMEND_PREMIUM");

    String taxAmendDeclare = XMLUtils.getChildNodeValue(node,
            "TAX_AMEND_DECLARE");


    XMLUtils.getChildNodeValue(node,
            "LAST_START_DATE");
    
    XMLUtils.getChildNodeValue(node,
            "LAST_End_DATE");

    // Turns an eight-digit yyyyMMdd value into yyyy-MM-dd. An empty value stays empty, and a
    // non-empty value shorter than 8 characters throws before the try block is entered.
    lastBillDate = this.correctDate(lastBillDate);

    // Any exception while building the record is printed and swallowed, so one bad coverage is
    // skipped and decoding goes on with the next.
    try
    {
    	strComCode = blPolicy.getBLPrpCmain().getArr(0).getComCode();
		strPolicyNo = blPolicy.getBLPrpCmain().getArr(0).getPolicyNo();
		strOperatorCode = blPolicy.getBLPrpCmain().getArr(0).getOperatorCode();
    	CIEndorDemandSchema document = new CIEndorDemandSchema();
        // The demand number was set by processBasePart, so this relies on the base part having
        // been processed first.
        document.setDemandNo(blPolicy.getBLCIEndorValid().getArr(0)
                .getDemandNo());
        document.setPolicyNo(strPolicyNo);
        document.setComCode(strComCode);
        document.setOperatorCode(strOperatorCode);
        document.setCoverageType(coverageType);
        document.setCoverageCode(coverageCode);
        document.setPeccancyCoeff(peccancyAdjustValue);
        document.setClaimCoeff(claimAdjustValue);
        document.setDriverCoeff(driverRate);
        document.setDistrictCoeff(districtRate);
        // ADDITION_RATE is stored in the commission rate field.
        document.setCommissionRate(additionRate);
        document.setPeccancyAdjustReason(peccancyAdjustReason);
        document.setClaimAdjustReason(claimAdjustReason);
        document.setDriverRateReason(dirverRateReason);
        document.setDistrictRateReason(districtRateReason);
        document.setRateFloatFlag(rateFloatFlag);
        document.setReinsureFlag(reinsureFlag);
        document.setLastBillDate(lastBillDate);
        document.setTaxAmendPremium(taxAmendPremium);
        document.setTaxAmendDeclare(taxAmendDeclare);

        // Appends to the collection. Repeated coverage codes produce separate records.
        blPolicy.getBlCIEndorDemand().setArr(document);
    }
    catch (Exception e)
    {
        e.printStackTrace();
    }
}

/**
 * 对出险列表数据进行分析
 * @throws Exception 
 */
protected void processClaimList(BLPolicy blPolicy, Node node)
        throws Exception
{
    // Each CLAIM_DATA child adds one pay record, then its own cover detail records.
    Node[] nodes = XMLUtils.getChildNodesByTagName(node, "CLAIM_DATA");

    for (int i = 0; i < nodes.length; i++)
    {
        processClaimData(blPolicy, nodes[i]);
    }
}

/**
 * Builds one CIEndorDemandPay record per claim, then processes that claim's CLAIM_COVER_LIST. Pay
 * and detail records share the demand number but no serial link.
 */
protected void processClaimData(BLPolicy blPolicy, Node node) throws Exception
{
	
    String demandNo = blPolicy.getBLCIEndorValid().getArr(0)
    					.getDemandNo();
    //商业险保险公司
    String companyID = XMLUtils.getChildNodeValue(node,
            "COMPANY_ID");
    //报案号
    String regisreationNo = XMLUtils.getChildNodeValue(node,
            "REGISREATION_NO");
    //商业险赔案号
    String claimNo = XMLUtils.getChildNodeValue(node,
            "CLAIM_NO");
    //出险时间
    String accidentTime = XMLUtils.getChildNodeValue(node,
            "ACCIDENT_TIME");
    //结案时间
    String endCaseTime = XMLUtils.getChildNodeValue(node,
            "ENDCASE_TIME");
    //是否死亡人员赔付
    String accidentDeath = XMLUtils.getChildNodeValue(node,
            "ACCIDENT_DEATH");
    //记录号
    String serialNo = (blPolicy.getBlCIEndorDemandPay().getSize()+1)+"";
    
   // Dates with time use correctDateTime. A 14-character value gains hours, minutes and seconds,
   // while a 10-character value gains only the hour.
   accidentTime = this.correctDateTime(accidentTime);
    endCaseTime = this.correctDateTime(endCaseTime);
    
    
    CIEndorDemandPaySchema cIEndorDemandPaySchema = new
		CIEndorDemandPaySchema();
    cIEndorDemandPaySchema.setDemandNo(demandNo);
    // The serial is the collection size plus one at this moment. The first claim gets "1" and the
    // second "2", counting across the whole reply.
    cIEndorDemandPaySchema.setSerialNo(serialNo);
    cIEndorDemandPaySchema.setPayCompany(companyID);
    cIEndorDemandPaySchema.setRegisreationNo(regisreationNo);
    cIEndorDemandPaySchema.setClaimNo(claimNo);
    cIEndorDemandPaySchema.setAccidenTime(accidentTime);
    cIEndorDemandPaySchema.setEndCaseTime(endCaseTime);
    cIEndorDemandPaySchema.setAccidentDeath(accidentDeath);
    blPolicy.getBlCIEndorDemandPay().setArr(cIEndorDemandPaySchema);
        
    Node claimCover = XMLUtils.getChildNodeByTagName(node,
            "CLAIM_COVER_LIST");

     // Runs after the pay record is appended. The detail serials use their own collection size, so
     // they run on across claims rather than restarting per claim.
     processClaimCoverList(blPolicy, claimCover);
}

protected void processClaimCoverList(BLPolicy blPolicy, Node node)
		throws Exception {
	// Zero CLAIM_COVER_DATA children add no detail rows for this claim.
	Node[] nodes = XMLUtils.getChildNodesByTagName(node, "CLAIM_COVER_DATA");
	for (int i = 0; i < nodes.length; i++) {
		processClaimCoverData(blPolicy, nodes[i]);
	}
}

/**
 * Builds one CIEndorDemandPayDetail record for a cover entry inside a claim.
 */
protected void processClaimCoverData(BLPolicy blPolicy, Node node)
		throws Exception {
	String demandNo = blPolicy.getBLCIEndorValid().getArr(0)
				.getDemandNo();
	// The serial is the size of the detail collection plus one. If the first claim has two covers
	// and the second has one, the serials are "1", "2", then "3".
	String serialNo = (blPolicy.getBlCIEndorDemandPayDetail().getSize()+1)+"";
	// POLICY_NO here is the policy the claim was paid under, stored as the last policy number, not
	// the policy being endorsed.
	String lastPolicyNo = XMLUtils.getChildNodeValue(node,
			"POLICY_NO");
	String coverageType = XMLUtils.getChildNodeValue(node,
			"COVERAGE_TYPE");
	String claimAmount = XMLUtils.getChildNodeValue(node,
			"CLAIM_AMOUNT");

	CIEndorDemandPayDetailSchema cIEndorDemandPayDetailSchema
	= new CIEndorDemandPayDetailSchema();
	cIEndorDemandPayDetailSchema.setDemandNo(demandNo);
	cIEndorDemandPayDetailSchema.setSerialNo(serialNo);
	cIEndorDemandPayDetailSchema.setLastPolicyNo(lastPolicyNo);
	cIEndorDemandPayDetailSchema.setCoverageType(coverageType);
	cIEndorDemandPayDetailSchema.setClaimAmount(claimAmount);
	blPolicy.getBlCIEndorDemandPayDetail().setArr(cIEndorDemandPayDetailSchema);
}	

    //将yyyyMMdd格式的日期转换为yyyy-MM-dd
    private String correctDate(String strDate)
    {
        // Only positions 0–7 are used and no check for digits is made. For example, "12345678"
        // becomes "1234-56-78", and any characters after the eighth are dropped.
        if (strDate != null && !strDate.equals(""))
        {
            if (strDate.length() < 8)
            {
                throw new IllegalArgumentException(strDate
                        + "的日期格式不对，必须为大于8位的纯数字的字符串");
            }
            else
            {
                // The substrings are joined with hyphens in year-month-day order.
                return strDate.substring(0, 4) + "-"
                        + strDate.substring(4, 6) + "-"
                        + strDate.substring(6, 8);
            }
        }
        else
        {
            // An empty or null input returns the empty string instead of throwing.
            return "";
        }
    }

//将yyyyMMddHHmmss格式的时间转换为yyyy-MM-dd HH:mm:ss，时分秒按长度截取
private String correctDateTime(String strDate)
    {
        // First formats the date part, then adds time parts by input length. For 10 to 11
        // characters it appends " HH". For 12 to 13 it adds ":mm". For 14 or more it adds ":ss",
        // and anything past the 14th character is ignored.
        String strtemp = this.correctDate(strDate);

        // With an 11-character input the hour is appended and the eleventh character is dropped,
        // because minutes need 12 characters.
        if (strDate.length() >= 10)
        {
            strtemp = strtemp + " " + strDate.substring(8, 10);
        }

        if (strDate.length() >= 12)
        {
            strtemp = strtemp + ":" + strDate.substring(10, 12);
        }

        if (strDate.length() >= 14)
        {
            strtemp = strtemp + ":" + strDate.substring(12, 14);
        }

        return strtemp;
    }
	
	/**
     * 车船税信息
     * @param blPolicy
     * @param theministry
     * @param strQueryNO 流水号
     * @throws Exception
     */
    protected void processVehicleList(BLPolicy blPolicy, Node theministry,String strQueryNO) throws Exception
    {
        // Each VehicleTaxation child is handled in order. Because every one writes onto the same
        // car-ship tax record, the last node's values are the ones left on it.
        Node[] nodes = XMLUtils.getChildNodesByTagName(theministry,"VehicleTaxation");
        for (int i = 0; i < nodes.length; i++)
        {
            processVehicleData(blPolicy, nodes[i],strQueryNO);
        }
    }
    
    /**
     * 车船税信息数据分析
     * @param blPolicy
     * @param node：VehicleTaxation节点
     * @param strQueryNO 流水号
     * @throws Exception
     */
    protected void processVehicleData(BLPolicy blPolicy, Node node,String strQueryNO) throws  Exception{
    	/**车辆税信息*/
    	String TaxTermTypeCode = XMLUtils.getChildNodeValue(node,"TaxTermTypeCode");//税费种类代码
    	// Reads the tax summary fields. The relief flag is converted through PubTools before it is
    	// stored on either record.
    	String TaxConditionCode  = XMLUtils.getChildNodeValue(node,"TaxConditionCode");//税收减免标志
    	String TaxRegistryNumber  = XMLUtils.getChildNodeValue(node,"TaxRegistryNumber");//纳税人识别号
    	String TaxPayerName  = XMLUtils.getChildNodeValue(node,"TaxPayerName");//纳税人
    	String TaxPayerIdentificationCode  = XMLUtils.getChildNodeValue(node,"TaxPayerIdentificationCode");//车辆识别代码
    	String AnnualTaxDue = XMLUtils.getChildNodeValue(node,"AnnualTaxDue");//本年度合计应纳税额
    	String SumTaxDefault = XMLUtils.getChildNodeValue(node,"SumTaxDefault");//以前年度欠缴合计
    	String SumOverdue = XMLUtils.getChildNodeValue(node,"SumOverdue");//本年度合计滞纳金
    	String SumTax = XMLUtils.getChildNodeValue(node,"SumTax");//车船使用税合计
    	String TaxDescription = XMLUtils.getChildNodeValue(node,"TaxDescription");//税费描述
    	String DeclareDate = XMLUtils.getChildNodeValue(node,"DeclareDate");//申报时间
    	
		String index = "";
		String strPolicyno = "";
    	// DeclareDate is set as the levied date here, but a CurrentTaxDue or DelinquentTaxDue
    	// child processed later replaces it.
    	DeclareDate = this.correctDateTime(DeclareDate);
    	/**
    	 * 转化商业险免税标志为交强险免税标志代码 
    	 */
    	TaxConditionCode = PubTools.getTaxRelifFlagNew(TaxConditionCode);
    	// Each tax record built under this node carries the main record's policy number together
    	// with the query number passed down from processBody.
    	strPolicyno = (blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
    	// Fields are written onto the existing record 0 rather than a new schema, so values from
    	// the policy that are not set here are kept.
    	PrpCcarshipTaxSchema prpcarshipTax = blPolicy.getBLPrpCcarshipTax().getArr(0);
		prpcarshipTax.setTaxType(TaxTermTypeCode);
		prpcarshipTax.setTaxRelifFlag(TaxConditionCode);
    	prpcarshipTax.setTaxNum(TaxRegistryNumber);
    	prpcarshipTax.setTaxPayerName(TaxPayerName);
    	prpcarshipTax.setTaxPayerIdentifier(TaxPayerIdentificationCode);
    	
    	prpcarshipTax.setTaxActual(AnnualTaxDue);
    	prpcarshipTax.setPreviousPay(SumTaxDefault);
    	prpcarshipTax.setLateFee(SumOverdue);
    	prpcarshipTax.setSumPayTax(SumTax);
    	prpcarshipTax.setLeviedDate(DeclareDate);
    	blPolicy.getBLPrpCcarshipTax().setArr(prpcarshipTax);

    	
    	// One tax-type record is added for each VehicleTaxation node, keyed by query number and
    	// policy number.
    	CiendorTaxTypeSchema ciendorTaxTypeSchema = new CiendorTaxTypeSchema();
    	ciendorTaxTypeSchema.setDemondno(strQueryNO);
    	ciendorTaxTypeSchema.setPolicyno(strPolicyno);
    	
    	ciendorTaxTypeSchema.setTaxTermTypeCode(TaxTermTypeCode);
    	ciendorTaxTypeSchema.setTaxConditionCode(TaxConditionCode);
    	ciendorTaxTypeSchema.setTaxRegistryNumber(TaxRegistryNumber);
    	ciendorTaxTypeSchema.setTaxPayerName(TaxPayerName);
    	ciendorTaxTypeSchema.setTaxPayerIdentificationCode(TaxPayerIdentificationCode);
    	
    	ciendorTaxTypeSchema.setAnnualTaxDue(AnnualTaxDue);
    	ciendorTaxTypeSchema.setSumTaxDefault(SumTaxDefault);
    	ciendorTaxTypeSchema.setSumOverdue(SumOverdue);
    	ciendorTaxTypeSchema.setSumTax(SumTax);
    	ciendorTaxTypeSchema.setTaxDescription(TaxDescription);
    	blPolicy.getBlCiendorTaxType().setArr(ciendorTaxTypeSchema);

    	
    	
    	// Every CurrentTaxDue child is processed with flag "1", so its annual, rate and derate
    	// records are marked as current-year dues.
    	Node[] nodes = XMLUtils.getChildNodesByTagName(node,"CurrentTaxDue");
    	for (int i = 0; i < nodes.length; i++)
    	{
			// 当前年度应缴信息
			index = "1";
			processCurrentTaxDueData(blPolicy, nodes[i], strQueryNO, index);
    	}
    	
    	// DelinquentTaxDue entries are processed with flag "2". Only the first one is used; any
    	// further entries are read but skipped.
    	Node[] delinquentTaxDuenodes = XMLUtils.getChildNodesByTagName(node,"DelinquentTaxDue");
    	for (int i = 0; i < delinquentTaxDuenodes.length; i++)
    	{
			// 往年累计欠费信息
			index = "2";
			if (i == 0){
				//本期存在往年累计欠费信息,只取第一条数据
				processDelinquentTaxDueData(blPolicy, delinquentTaxDuenodes[i], strQueryNO, index);
			}
			
    	}
    }
    
    /**
     * 当前年度应缴信息
     * @throws Exception
     */
    protected void processCurrentTaxDueData(BLPolicy blPolicy, Node node,String strQueryNO,String index) throws  Exception{
    	// Adds one annual-tax record with the given flag, then one rate record per TaxRate child
    	// and one derate record per Derate child. It also writes the payment document number and
    	// declare date onto car-ship tax record 0.
    	String TaxLocationCode = XMLUtils.getChildNodeValue(node,"TaxLocationCode");//征管行政区划代码
    	String TaxStartDate = XMLUtils.getChildNodeValue(node,"TaxStartDate");//申报起期
    	String TaxEndDate = XMLUtils.getChildNodeValue(node,"TaxEndDate");//申报止期
    	String DeclareDate = XMLUtils.getChildNodeValue(node,"DeclareDate");//申报时间
    	String TaxDepartmentCode = XMLUtils.getChildNodeValue(node,"TaxDepartmentCode");//征收机关代码
    	String TaxDepartment = XMLUtils.getChildNodeValue(node,"TaxDepartment");//征收机关名称
    	String TaxDocumentNumber = XMLUtils.getChildNodeValue(node,"TaxDocumentNumber");//税收缴款书号码
    	String AnnualTaxAmount = XMLUtils.getChildNodeValue(node,"AnnualTaxAmount");//本年度应纳税额
		String TaxDue = XMLUtils.getChildNodeValue(node, "TaxDue");// 当期应纳税额
		String ExceedDate = XMLUtils.getChildNodeValue(node, "ExceedDate");// 逾期日期
		String ExceedDaysCount = XMLUtils.getChildNodeValue(node, "ExceedDaysCount");// 逾期天数
		String OverDue = XMLUtils.getChildNodeValue(node, "OverDue");// 滞纳金
		String TotalAmount = XMLUtils.getChildNodeValue(node, "TotalAmount");// 总应纳金额

		String strPolicyno = "";
		
		// All four date fields go through correctDateTime. A non-empty value shorter than 8
		// characters throws and stops the whole decode.
		TaxStartDate = this.correctDateTime(TaxStartDate);
		TaxEndDate = this.correctDateTime(TaxEndDate);
		DeclareDate = this.correctDateTime(DeclareDate);
		ExceedDate = this.correctDateTime(ExceedDate);
		
		// This overwrites the certificate and levied date set from VehicleTaxation. When an
		// overdue entry follows, its values replace these, because it is processed after all
		// current entries.
		PrpCcarshipTaxSchema prpcarshipTax = blPolicy.getBLPrpCcarshipTax().getArr(
				0);
		prpcarshipTax.setPaidFreeCertificate(TaxDocumentNumber);
		prpcarshipTax.setLeviedDate(DeclareDate);
		blPolicy.getBLPrpCcarshipTax().setArr(prpcarshipTax);

		strPolicyno = (blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
    	CiendorAnnualTaxTypeSchema ciendorAnnualTaxTypeSchema = new CiendorAnnualTaxTypeSchema();
    	ciendorAnnualTaxTypeSchema.setDemondno(strQueryNO);
    	ciendorAnnualTaxTypeSchema.setPolicyno(strPolicyno);
    	// The flag separates current-year rows ("1") from overdue rows ("2") that share the same
    	// query and policy numbers.
    	ciendorAnnualTaxTypeSchema.setFlag(index);//1：当前年度应缴,2:往年累计欠费
    	ciendorAnnualTaxTypeSchema.setTaxLocationCode(TaxLocationCode);
    	ciendorAnnualTaxTypeSchema.setTaxStartDate(TaxStartDate);
    	ciendorAnnualTaxTypeSchema.setTaxEndDate(TaxEndDate);
    	ciendorAnnualTaxTypeSchema.setDeclareDate(DeclareDate);
    	ciendorAnnualTaxTypeSchema.setTaxDepartmentCode(TaxDepartmentCode);
    	ciendorAnnualTaxTypeSchema.setTaxDepartment(TaxDepartment);
    	ciendorAnnualTaxTypeSchema.setTaxDocumentNumber(TaxDocumentNumber);
    	ciendorAnnualTaxTypeSchema.setAnnualTaxAmount(AnnualTaxAmount);
    	ciendorAnnualTaxTypeSchema.setTaxDue(TaxDue);
    	ciendorAnnualTaxTypeSchema.setExceedDate(ExceedDate);
    	ciendorAnnualTaxTypeSchema.setExceedDaysCount(ExceedDaysCount);
    	ciendorAnnualTaxTypeSchema.setOverDue(OverDue);
    	ciendorAnnualTaxTypeSchema.setTotalAmount(TotalAmount);
    	blPolicy.getBlCiendorAnnualTaxType().setArr(ciendorAnnualTaxTypeSchema);
    	
				
		// 应纳税款明细
		Node[] delinquentTaxRatenodes = XMLUtils.getChildNodesByTagName(node,
				"TaxRate");
		// The loop index is passed as the serial, so rate serials start at "0" again for each
		// tax-due node.
		for (int i = 0; i < delinquentTaxRatenodes.length; i++) {
			processCurrentTaxRateData(blPolicy, delinquentTaxRatenodes[i],
					strQueryNO, index, i);
		}
		
		// 减免税
		Node[] delinquentDeratenodes = XMLUtils.getChildNodesByTagName(node,
				"Derate");
		// Derate serials also count from 0 per tax-due node, independently of the rate serials.
		for (int i = 0; i < delinquentDeratenodes.length; i++) {
			processCurrentDerateData(blPolicy, delinquentDeratenodes[i],
					strQueryNO, index, i);
		}
    }

    /**
     * 往年累计欠费信息
     */
    protected void processDelinquentTaxDueData(BLPolicy blPolicy, Node node,
			String strQueryNO, String index) throws Exception {
    	// Builds the same annual, rate and derate records as processCurrentTaxDueData, with the
    	// flag passed in (always "2" from processVehicleData). It also writes its document number
    	// and declare date onto car-ship tax record 0.
    	String TaxLocationCode = XMLUtils.getChildNodeValue(node,"TaxLocationCode");//征管行政区划代码
    	String TaxStartDate = XMLUtils.getChildNodeValue(node,"TaxStartDate");//申报起期
    	String TaxEndDate = XMLUtils.getChildNodeValue(node,"TaxEndDate");//申报止期
    	String DeclareDate = XMLUtils.getChildNodeValue(node,"DeclareDate");//申报时间
    	String TaxDepartmentCode = XMLUtils.getChildNodeValue(node,"TaxDepartmentCode");//征收机关代码
    	String TaxDepartment = XMLUtils.getChildNodeValue(node,"TaxDepartment");//征收机关名称
    	String TaxDocumentNumber = XMLUtils.getChildNodeValue(node,"TaxDocumentNumber");//税收缴款书号码
    	String AnnualTaxAmount = XMLUtils.getChildNodeValue(node,"AnnualTaxAmount");//本年度应纳税额
		String TaxDue = XMLUtils.getChildNodeValue(node, "TaxDue");// 当期应纳税额
		String ExceedDate = XMLUtils.getChildNodeValue(node, "ExceedDate");// 逾期日期
		String ExceedDaysCount = XMLUtils.getChildNodeValue(node, "ExceedDaysCount");// 逾期天数
		String OverDue = XMLUtils.getChildNodeValue(node, "OverDue");// 滞纳金
		String TotalAmount = XMLUtils.getChildNodeValue(node, "TotalAmount");// 总应纳金额
		
		String strPolicyno = "";
		
		TaxStartDate = this.correctDateTime(TaxStartDate);
		TaxEndDate = this.correctDateTime(TaxEndDate);
		DeclareDate = this.correctDateTime(DeclareDate);
		ExceedDate = this.correctDateTime(ExceedDate);

		// The policy number is taken from the main record, as in the current-year handler.
		strPolicyno = (blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());

		// Runs after all CurrentTaxDue entries, so when both kinds exist, the overdue document
		// number and declare date are the ones left on the car-ship record.
		PrpCcarshipTaxSchema prpcarshipTax = blPolicy.getBLPrpCcarshipTax().getArr(
				0);
		prpcarshipTax.setPaidFreeCertificate(TaxDocumentNumber);
		prpcarshipTax.setLeviedDate(DeclareDate);
		blPolicy.getBLPrpCcarshipTax().setArr(prpcarshipTax);

		CiendorAnnualTaxTypeSchema ciendorAnnualTaxTypeSchema = new CiendorAnnualTaxTypeSchema();
		ciendorAnnualTaxTypeSchema.setDemondno(strQueryNO);
		ciendorAnnualTaxTypeSchema.setPolicyno(strPolicyno);
		ciendorAnnualTaxTypeSchema.setFlag(index);// 1：当前年度应缴,2:往年累计欠费
		ciendorAnnualTaxTypeSchema.setTaxLocationCode(TaxLocationCode);
		ciendorAnnualTaxTypeSchema.setTaxStartDate(TaxStartDate);
		ciendorAnnualTaxTypeSchema.setTaxEndDate(TaxEndDate);
		ciendorAnnualTaxTypeSchema.setDeclareDate(DeclareDate);
		ciendorAnnualTaxTypeSchema.setTaxDepartmentCode(TaxDepartmentCode);
		ciendorAnnualTaxTypeSchema.setTaxDepartment(TaxDepartment);
		ciendorAnnualTaxTypeSchema.setTaxDocumentNumber(TaxDocumentNumber);
		ciendorAnnualTaxTypeSchema.setAnnualTaxAmount(AnnualTaxAmount);
		ciendorAnnualTaxTypeSchema.setTaxDue(TaxDue);
		ciendorAnnualTaxTypeSchema.setExceedDate(ExceedDate);
		ciendorAnnualTaxTypeSchema.setExceedDaysCount(ExceedDaysCount);
		ciendorAnnualTaxTypeSchema.setOverDue(OverDue);
		ciendorAnnualTaxTypeSchema.setTotalAmount(TotalAmount);
		blPolicy.getBlCiendorAnnualTaxType().setArr(ciendorAnnualTaxTypeSchema);
		
		
		// 欠费应纳税款明细
		Node[] delinquentTaxRatenodes = XMLUtils.getChildNodesByTagName(node,
				"TaxRate");
		// Reuses the current-year rate handler. Rows are told apart only by the flag "2" passed
		// through index.
		for (int i = 0; i < delinquentTaxRatenodes.length; i++) {
			processCurrentTaxRateData(blPolicy, delinquentTaxRatenodes[i],
					strQueryNO, index, i);
		}
		
		// 欠费减免税
		Node[] delinquentDeratenodes = XMLUtils.getChildNodesByTagName(node,
				"Derate");
		for (int i = 0; i < delinquentDeratenodes.length; i++) {
			processCurrentDerateData(blPolicy, delinquentDeratenodes[i],
					strQueryNO, index, i);
		}
    }
    
    /**
     * 应纳税款明细
     */
    protected void processCurrentTaxRateData(BLPolicy blPolicy, Node node,
			String strQueryNO, String index,int i) throws Exception {
    	String AppliedArea = XMLUtils.getChildNodeValue(node,"AppliedArea");//适用地方
    	String TaxRateIdentifier = XMLUtils.getChildNodeValue(node,"TaxRateIdentifier");//税率级差标识
    	String TaxItemDetailCode = XMLUtils.getChildNodeValue(node,"TaxItemDetailCode");//税目细目代码
    	String TaxUnitTypeCode = XMLUtils.getChildNodeValue(node,"TaxUnitTypeCode");//计量单位类型代码
    	String UnitRate = XMLUtils.getChildNodeValue(node,"UnitRate");//计量单位税率
    	String TaxRateStartDate = XMLUtils.getChildNodeValue(node,"TaxRateStartDate");//税额适用起期
    	String TaxRateEndDate = XMLUtils.getChildNodeValue(node,"TaxRateEndDate");//税额适用止期
		
		String strPolicyno = "";
		
		// The start and end dates go through correctDateTime, so both follow the same length rules
		// as the other dates.
		TaxRateStartDate = this.correctDateTime(TaxRateStartDate);
		TaxRateEndDate = this.correctDateTime(TaxRateEndDate);

		strPolicyno = (blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
		
		CiendorTaxRateTypeSchema ciendorTaxRateTypeSchema = new CiendorTaxRateTypeSchema();
		ciendorTaxRateTypeSchema.setDemondno(strQueryNO);
		ciendorTaxRateTypeSchema.setPolicyno(strPolicyno);
		ciendorTaxRateTypeSchema.setFlag(index);// 1：当前年度应缴,2:往年累计欠费
		// The serial is the zero-based position passed by the caller, so the third TaxRate under a
		// node gets "2".
		ciendorTaxRateTypeSchema.setSerialno(i+"");
		ciendorTaxRateTypeSchema.setAppliedArea(AppliedArea);
		ciendorTaxRateTypeSchema.setTaxRateIdentifier(TaxRateIdentifier);
		ciendorTaxRateTypeSchema.setTaxItemDetailCode(TaxItemDetailCode);
		ciendorTaxRateTypeSchema.setTaxUnitTypeCode(TaxUnitTypeCode);
		ciendorTaxRateTypeSchema.setUnitRate(UnitRate);
		ciendorTaxRateTypeSchema.setTaxRateStartDate(TaxRateStartDate);
		ciendorTaxRateTypeSchema.setTaxRateEndDate(TaxRateEndDate);
		blPolicy.getBlCiendorTaxRateType().setArr(ciendorTaxRateTypeSchema);
    }
    
    /**
     * 减免税
     */
    protected void processCurrentDerateData(BLPolicy blPolicy, Node node,
			String strQueryNO, String index,int i) throws Exception {
    	String DeductionDueCode = XMLUtils.getChildNodeValue(node,"DeductionDueCode");//减免税证件种类代码
    	String DeductionDueType = XMLUtils.getChildNodeValue(node,"DeductionDueType");//减税性质代码
    	String DeductionDueProportion = XMLUtils.getChildNodeValue(node,"DeductionDueProportion");//免税性质代码
    	String Deduction = XMLUtils.getChildNodeValue(node,"Deduction");//减免税额
    	String DeductionDocumentNumber = XMLUtils.getChildNodeValue(node,"DeductionDocumentNumber");//减免税证明号
    	String TaxDepartmentCode = XMLUtils.getChildNodeValue(node,"TaxDepartmentCode");//征收机关代码
    	String TaxDepartment = XMLUtils.getChildNodeValue(node,"TaxDepartment");//征收机关名称
		String strPolicyno = "";
		
		strPolicyno = (blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());

		CiendorDerateTypeSchema ciendorDerateTypeSchema = new CiendorDerateTypeSchema();
		ciendorDerateTypeSchema.setDemondno(strQueryNO);
		ciendorDerateTypeSchema.setPolicyno(strPolicyno);
		ciendorDerateTypeSchema.setFlag(index);// 1：当前年度应缴,2:往年累计欠费
		// The serial is the zero-based position among the Derate siblings, for example "0" for the
		// first.
		ciendorDerateTypeSchema.setSerialno(i+"");
		ciendorDerateTypeSchema.setDeductionDueCode(DeductionDueCode);
		ciendorDerateTypeSchema.setDeductionDueType(DeductionDueType);
		ciendorDerateTypeSchema.setDeductionDueProportion(DeductionDueProportion);
		ciendorDerateTypeSchema.setDeduction(Deduction);
		ciendorDerateTypeSchema.setDeductionDocumentNumber(DeductionDocumentNumber);
		ciendorDerateTypeSchema.setTaxDepartmentCode(TaxDepartmentCode);
		ciendorDerateTypeSchema.setTaxDepartment(TaxDepartment);
		blPolicy.getBlCiendorDerateType().setArr(ciendorDerateTypeSchema);
    }
}
