/*
 * Produces the printed endorsement text for casualty policies. It compares the post-change policy
 * rows (the BLPolicy C tables) with the pre-change snapshot kept in the endorsement (the BLEndorse
 * P tables) and appends one PrpPtext row per sentence. generatePtext is the entry point: it reads
 * the endorsement type string, writes a standard head, calls a section writer for each type code
 * found in that string, may add a premium total, and ends with a tail. Every section writer takes
 * the running line number and returns the advanced one, so each call must receive the value the
 * previous call returned. Rows are stored through this class's setEndorseText or through
 * BLPrpPtext.setEndorseText, and some sections are handed to BLPrpPtextUsual.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCasualty;
import com.sylarix.prpall.schema.PrpPtextSchema;
import com.sylarix.utiall.dbsvr.DBPrpDcode;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpPmainCasualtySchema;
import com.sylarix.utiall.blsvr.BLPrpXPcol;
import com.sylarix.utiall.schema.PrpXPcolSchema;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Money;
import com.sylarix.utiall.dbsvr.DBPrpDrisk;
import com.sylarix.utiall.dbsvr.DBPrpDkind;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;
import java.util.Hashtable;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpPinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpPengageSchema;
import com.sylarix.claim.bl.facade.BLClaimFacade;
import com.sylarix.claim.bl.facade.BLPrpLendorFacade;
import com.sylarix.claim.bl.facade.BLPrpLregistFacade;
import com.sylarix.claim.dto.custom.ClaimDto;
import com.sylarix.claim.dto.domain.PrpLendorDto;
import com.sylarix.claim.dto.domain.PrpLregistDto;
import com.sylarix.prpall.blsvr.lp.BLPrpLendor;
import com.sylarix.prpall.dbsvr.lp.DBPrpLclaim;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.utiall.blsvr.BLPrpDuser;
import java.util.ArrayList;
import com.sylarix.utiall.dbsvr.DBPrpDagent;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utiall.dbsvr.DBPrpDuser;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.prpall.schema.PrpPolicyAgentInfoDto;
import com.sylarix.prpall.schema.PrpPolicyAgentInfoTraceDto;

public class BLPrpPtextCasualty
{
	// 日志记录
	private static final Log logger = LogFactory.getLog(BLPrpPtextUsual.class);

  // 保费格式
  private static final DecimalFormat _decFormat4 = new DecimalFormat("0.0000");
  /**
   * Two shared patterns: "0.0000" for short rates, discounts and premium results, and "0.00" for
   * money and plain rates. Both always print the full number of decimals, so 12.5 becomes
   * "12.5000" or "12.50" before any further processing.
   */
  private static final DecimalFormat _decFormat2 = new DecimalFormat("0.00");

  /**
   * Formats the value with the four-decimal pattern and then passes the resulting string through
   * Str.chgStrZero. Callers usually round with Str.round first, so the pattern only pads the
   * digits and does not cut them.
   */
  String decFormat4(double dblValue) {
    return Str.chgStrZero(_decFormat4.format(dblValue));
  }

  /**
   * String overload that parses with Double.parseDouble before delegating. An empty or non-numeric
   * string therefore throws NumberFormatException, and a null throws NullPointerException. Callers
   * that may hold blank values wrap them in ChgData.chgStrZero first.
   */
  String decFormat4(String strValue) {
    return decFormat4(Double.parseDouble(strValue));
  }

  /**
   * Two-decimal version of decFormat4. It is used for amounts, premiums and rates that the text
   * shows as money-like figures. The output also goes through Str.chgStrZero.
   */
  String decFormat2(double dblValue) {
    return Str.chgStrZero(_decFormat2.format(dblValue));
  }

  /**
   * Parses and then formats with two decimals. The same parse rules apply: an empty string throws,
   * so a blank rate column must not reach this overload unguarded.
   */
  String decFormat2(String strValue) {
    return decFormat2(Double.parseDouble(strValue));
  }

  /**
   * 生成批单文字
   * 
   */
  public void generatePtext(BLPolicy iPolicy, BLEndorse iEndorse)
      throws UserException, Exception {
    int iLineNo = 0; // 行循环变量
    String strEndorType = "";
    String strCurrency1 = "", strType = "", strPtext = "", strClassCode = ""; // 币别
    String strRiskCode = "";
    double dblSumChgPremium = 0.00;
    @SuppressWarnings("unused")
	BLPrpPtext bL_Ptext = new BLPrpPtext();
    PrpPtextSchema prpPtextschema = null;

    // The endorsement type is read from head row 0 and may hold several type codes. Each section
    // below is chosen with indexOf, so a combined type string triggers every matching section, in
    // the fixed order of this method. That order becomes the order of the printed lines.
    strEndorType = iEndorse.getBLPrpPhead().getArr(0).getEndorType();

    strClassCode = iPolicy.getBLPrpCmain().getArr(0).getClassCode();
    strRiskCode = iEndorse.getBLPrpPmain().getArr(0).getRiskCode();

    BLPrpPtextUsual bPtextUsual = new BLPrpPtextUsual();

    // Adds up ChgPremium1 over every endorsement fee row. The currency is copied from the policy's
    // first fee row on the first pass only, so with no fee rows strCurrency1 stays empty and the
    // total stays 0. Each value goes through ChgData.chgStrZero before parsing.
    for (int i = 0; i < iEndorse.getBLPrpPfee().getSize(); i++) {
      if (strCurrency1.length() == 0)
        strCurrency1 = iPolicy.getBLPrpCfee().getArr(0).getCurrency1();
      // The sum keeps its sign: fee rows of "-30.5" and "10" give -20.5. The premium summary
      // further down uses that sign to choose between collecting and refunding.
      dblSumChgPremium += Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPfee().getArr(i).getChgPremium1()));
    }

    // Types 01, 19, 21 and 03 get no standard head. ptextForPeriod, ptextForAnnul and
    // ptextForLoseCert write their own opening application sentence instead, and the refund
    // section for 21 starts directly with its kind lines.
    if (strEndorType.indexOf("01") == -1 && strEndorType.indexOf("19") == -1 && strEndorType.indexOf("21") == -1 && strEndorType.indexOf("03") == -1) {
      iLineNo = generateHeadCasualty(iEndorse, iLineNo); // 插入头部标准条款
    }

    // 批单类型85
    if (strEndorType.indexOf("85") > -1) {
      // Type 85: salesman change. ptextForHandler always writes the title and both handler lines,
      // whether or not the codes differ.
      iLineNo = ptextForHandler(iPolicy, iEndorse, iLineNo);
    }

    // 批单类型14
    if (strEndorType.indexOf("14") > -1) {
      // Type 14: a claim reduces the sum insured. When the type string is exactly "14",
      // generateHeadCasualty has already written a claim-based opening sentence before this
      // section.
      iLineNo = ptextForReduce(iPolicy, iEndorse, iLineNo);
    }

    // 批单类型01：保险期限变化
    if (strEndorType.indexOf("01") > -1) {
      // Type 01 runs ptextForPeriod. That method writes its own opening sentence, which is why
      // type 01 is excluded from the standard head above.
      iLineNo = ptextForPeriod(iPolicy, iEndorse, iLineNo);
    }

    // 被保险人变化
    if (strEndorType.indexOf("04") > -1)
      iLineNo = ptextForInsured(iPolicy, iEndorse, iLineNo);

    //代理人批改
    if (strEndorType.indexOf("100") > -1)
      iLineNo = ptextForPolicyAgentInfo(iPolicy, iEndorse, iLineNo);
    // 标的物变更
    if (strEndorType.indexOf("05") > -1)
      iLineNo = ptextForUsualItemKind(iPolicy, iEndorse, iLineNo);

    // 08附加险
    if (strEndorType.indexOf("08") > -1)
      iLineNo = ptextForMainAddition(iPolicy, iEndorse, iLineNo, "08");

    // 批单类型15
    if (strEndorType.indexOf("15") > -1)
      iLineNo = ptextForMain(iPolicy, iEndorse, iLineNo);

    // 17 特别约定
    if (strEndorType.indexOf("17") > -1) {
      // Type 17 hands each group of special-agreement rows, grouped by SerialNo, to
      // ptextForEngage. The insert, delete or update flag of the first row in each group decides
      // the text.
      iLineNo = ptextForEngage(iPolicy, iEndorse, iLineNo);
    }

    // 03批单丢失保单
    if (strEndorType.indexOf("03") > -1) {
      // Type 03 writes the two fixed lost-policy lines. This is one of the types that skip the
      // standard head.
      iLineNo = ptextForLoseCert(iPolicy, iEndorse, iLineNo);
    }

    // 19保单注销
    if (strEndorType.indexOf("19") > -1) {
      // Type 19 writes the cancellation sentence with the validity date. The tail is skipped
      // further down when the type is exactly "19".
      iLineNo = ptextForAnnul(iPolicy, iEndorse, iLineNo);
    }

    // 21批单部分退保/退保
    if (strEndorType.indexOf("21") > -1) {
      // Type 21 writes the per-kind refund formulas and the overall total through
      // ptextForUsualBack.
      iLineNo = ptextForUsualBack(iPolicy, iEndorse, iLineNo);
    }

    // 57 佣金批改

    if (strEndorType.indexOf("57") > -1) {
      // The commission (57), settlement (80), performance (77), medical standard (97) and
      // media-cost (58) sections come from the shared BLPrpPtextUsual instance. They use the same
      // line-number handoff as the local writers.
      iLineNo = bPtextUsual.ptextForCommission(iPolicy, iEndorse, iLineNo);
    }

    // 80 28条款结算
    if (strEndorType.indexOf("80") > -1) {
      iLineNo = bPtextUsual.ptextFor28Settle(iPolicy, iEndorse, iLineNo);
    }

    // 77绩效分配

    if (strEndorType.indexOf("77") > -1) {
      iLineNo = bPtextUsual.ptextForPerformance(iPolicy, iEndorse, iLineNo);
    }

    // 97 医疗补偿标准

    if (strEndorType.indexOf("97") > -1) {
      iLineNo = bPtextUsual.ptextForMedCompenStandard(iPolicy, iEndorse, iLineNo);
    }

    // 58媒介成本

    if (strEndorType.indexOf("58") > -1) {
      iLineNo = bPtextUsual.ptextForMiddleCost(iPolicy, iEndorse, iLineNo);
    }

    // 60 被保险人申请批单
    if (strEndorType.indexOf("60") > -1) {
      iLineNo = ptextForAppliInsured(iPolicy, iEndorse, iLineNo);
    }

    // 61被保险人变更批单
    if (strEndorType.indexOf("61") > -1) {
      iLineNo = ptextForReplaceInsured(iPolicy, iEndorse, iLineNo);
    }
    // 批单类型62
    if (strEndorType.indexOf("62") > -1) {
      iLineNo = ptextForHesitate(iPolicy, iEndorse, iLineNo); 
    }
    
    // 63 险种2728、2729、2731单独生成批文
    if (strEndorType.indexOf("63") > -1) {
       
    	// Risk codes 2728, 2729 and 2731 get the fixed teacher, student, school and school-type
    	// comparison. Every other risk goes to the table-driven ptextForMainCasualty, whose column
    	// list comes from PrpXPcol configuration.
    	if(strRiskCode.equals("2728")||strRiskCode.equals("2729")||strRiskCode.equals("2731")){
    	iLineNo = ptextForMainCasualty2728(iPolicy, iEndorse, iLineNo);
    	
    	}
    	else{
    	iLineNo = ptextForMainCasualty(iPolicy, iEndorse, iLineNo); 
    	}
    	}

  	// 64、76 业务性质变更
    if (strEndorType.indexOf("64") > -1 ||strEndorType.indexOf("76") > -1 ) {
      // Types 64 and 76 share one writer. It puts all business-source changes on a single combined
      // row.
      iLineNo = ptextForBusinessNature(iPolicy, iEndorse, iLineNo); 
    }

    // The premium summary is written only for type 05 and only when the fee sum is non-zero. A
    // negative sum switches the wording to 退还 and is turned positive: -20.5 becomes "退还" with
    // 20.50.
    if (dblSumChgPremium != 0.00 && strEndorType.indexOf("05") > -1) {
      if (dblSumChgPremium > 0) {
        strType = "加收";
      }
      else {
        strType = "退还";
        dblSumChgPremium = dblSumChgPremium * -1;
      }
      if (dblSumChgPremium != 0.00) {
        prpPtextschema = new PrpPtextSchema();
        prpPtextschema.setEndorseNo(iEndorse.getBLPrpPhead().getArr(0).getEndorseNo());
        prpPtextschema.setPolicyNo(iEndorse.getBLPrpPhead().getArr(0).getPolicyNo());

        // The sentence is built with its own leading and trailing CRLF. This block stores its row
        // directly instead of through setEndorseText, so no further CRLF is added.
        strPtext = "\r\n" + "本次批改合计" + strType + "保费" + strCurrency1 + decFormat2(Str.round(dblSumChgPremium, 2)) + "元整。" + "\r\n";

        // The line number is advanced by hand here, the same way setEndorseText does it.
        iLineNo = iLineNo + 1;
        // 险种ZZY：赔偿限额变化
        if (strRiskCode.equals("ZZY")) {
          // For risk ZZY the old (endorsement) and new (policy) SumAmount are compared after
          // formatting both to two decimals, so "100" and "100.00" count as equal. When they
          // differ, the premium sentence is replaced by a limit-change sentence, e.g.
          // 赔偿限额由100000变更为120000.
          if (!(new DecimalFormat("0.00").format(Double.parseDouble(iEndorse.getBLPrpPmain().getArr(0).getSumAmount()))
              .equals(new DecimalFormat("0.00").format(Double.parseDouble(iPolicy.getBLPrpCmain().getArr(0).getSumAmount()))))) {
            strPtext = "    赔偿限额由" + iEndorse.getBLPrpPmain().getArr(0).getSumAmount() + "变更为"
                + iPolicy.getBLPrpCmain().getArr(0).getSumAmount();
          }
        }

        prpPtextschema.setLineNo(String.valueOf(iLineNo));
        prpPtextschema.setEndorseText(strPtext);
        prpPtextschema.setFlag("");
        // The row is handed to setArr on the endorsement's text collection, the same call
        // setEndorseText uses.
        iEndorse.getBLPrpPtext().setArr(prpPtextschema);
      }
    }

    // 批单类型99
    if (strEndorType.indexOf("99") > -1) {
      // Type 99 runs after the premium summary, so the payment plan lines follow the total.
      iLineNo = ptextForPlan(iPolicy, iEndorse, iLineNo);
    }

    // 尾部信息
    if (!strEndorType.equals("19")) {
      generateTailCasualty(iEndorse, iLineNo);
    }
  }

 	// 险种2728、2729、2731：教师人数、学生人数、所在学校、学校类型变化的批文
  public int ptextForMainCasualty2728(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception 
	{
 		// Compares row 0 of the policy and endorsement casualty tables for teacher count
 		// (UnitCount), student count (MainInsuredCount), school (Remark) and school type
 		// (OfficeType). It joins every difference into one string and stores it as a single row.
 		// The new value comes from the policy and the old value from the endorsement.
 		String strCdata="",strPdata="";
  	BLPrpCmainCasualty blPrpCmainCasualty=new BLPrpCmainCasualty();
  	blPrpCmainCasualty=iPolicy.getBLPrpCmainCasualty();
  	DBPrpDcode Prpdcode = new DBPrpDcode();
    BLPrpPmainCasualty blPrpPmainCasualty=new BLPrpPmainCasualty();
    blPrpPmainCasualty=iEndorse.getBLPrpPmainCasualty();
	 
	// 教师总人数
	String cmainCasualtyCount =blPrpCmainCasualty.getArr(0).getUnitCount();
	String pmainCasualtyCount =blPrpPmainCasualty.getArr(0).getUnitCount();
	// 所在学校
	String cmainRemark=blPrpCmainCasualty.getArr(0).getRemark();
	String pmainRemark=blPrpPmainCasualty.getArr(0).getRemark();
	// 学生总人数
	String cmainInsuredCount=blPrpCmainCasualty.getArr(0).getMainInsuredCount();
	String pmainInsuredCount=blPrpPmainCasualty.getArr(0).getMainInsuredCount();
	
	
	 // Nulls are turned into "" so the equals checks below cannot throw and a null old value
	 // counts the same as an empty one.
	 if(cmainCasualtyCount==null){
		 cmainCasualtyCount="";}
	if(pmainCasualtyCount==null){
		pmainCasualtyCount="";}
	if(cmainRemark==null){
		 cmainRemark="";}
	if(pmainRemark==null){
		pmainRemark="";}
	if(cmainInsuredCount==null){
		cmainInsuredCount="";}
	if(pmainInsuredCount==null){
		pmainInsuredCount="";}
	 
	    String strPtext="";
	    // Only this first part has no leading CRLF. If the teacher count is unchanged, the stored
	    // text begins with a line break from the next part that applies.
	    if(!cmainCasualtyCount.equals(pmainCasualtyCount)){
	 
	      strPtext="  本公司同意对本保单项下教师总人数予以调整，由"+pmainCasualtyCount+"调整为"+cmainCasualtyCount+"";
	    }
	     
	    // Each later difference is added after a CRLF, so the single stored row prints as several
	    // visual lines.
	    if(!cmainInsuredCount.equals(pmainInsuredCount)){
	    	strPtext+="\r\n"; 
	    	strPtext+="学生总人数，由";
	    	strPtext+=pmainInsuredCount;
	    	strPtext+=" 调整为";
	    	strPtext+=cmainInsuredCount;
	    }
	   
	    
	    // The school value is the casualty Remark column, compared after the null handling above.
	    if(!cmainRemark.equals(pmainRemark)){
	    	strPtext+="\r\n"; 
	    	strPtext+="被保险人所在学校，由";
	    	strPtext+=pmainRemark;
	    	strPtext+=" 调整为";
	    	strPtext+=cmainRemark;
	    }
	    
	    // OfficeType is compared without null handling. Both codes are translated through the
	    // "OfficeType" code type: the new one first, then the old one. The name is read right
	    // after each getInfo because the same DBPrpDcode object is reused.
	    if(!blPrpCmainCasualty.getArr(0).getOfficeType().equals(blPrpPmainCasualty.getArr(0).getOfficeType())){
	    	Prpdcode.getInfo("OfficeType", blPrpCmainCasualty.getArr(0).getOfficeType());
			strCdata=Prpdcode.getCodeCName();
			Prpdcode.getInfo("OfficeType", blPrpPmainCasualty.getArr(0).getOfficeType());
			strPdata=Prpdcode.getCodeCName();
			
			strPtext+="\r\n"; 
			strPtext+="学校类型由 ";
			strPtext+=strPdata;
			strPtext+="变更为";
			strPtext+=strCdata;
			strPtext+=",";
	    }
	    
	    // 写入批文并更新行号
	    iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
	  return iLineNo;  
	}


    /**
     * Table-driven comparison of the casualty main row. It loads the PrpXPcol column configuration
     * for the policy's risk code and the table name "prpcmaincasualty". For each configured column
     * whose policy and endorsement values differ, it writes one row captioned with that column's
     * Chinese name. Rows follow the order of the configuration. Column names not handled below are
     * ignored.
     */
    public int ptextForMainCasualty(BLPolicy blPolicy, BLEndorse blEndorse, int intLineNo) throws UserException, Exception {

        String strCdata = "";
        String strPdata = "";
        BLPrpPtext blPrpPtext = new BLPrpPtext();
        PrpCmainCasualtySchema prpCmainCasualtySchema = new PrpCmainCasualtySchema();
        PrpPmainCasualtySchema prpPmainCasualtySchema = new PrpPmainCasualtySchema();
        prpCmainCasualtySchema = blPolicy.getBLPrpCmainCasualty().getArr(0);
        prpPmainCasualtySchema = blEndorse.getBLPrpPmainCasualty().getArr(0);
        BLPrpCmainCasualty blPrpCmainCasualty = new BLPrpCmainCasualty();
        blPrpCmainCasualty = blPolicy.getBLPrpCmainCasualty();
        DBPrpDcode dbPrpDcode = new DBPrpDcode();
        BLPrpPmainCasualty blPrpPmainCasualty = new BLPrpPmainCasualty();
        blPrpPmainCasualty = blEndorse.getBLPrpPmainCasualty();
        String cmainCasualtyCount = blPrpCmainCasualty.getArr(0).getUnitCount();
        String pmainCasualtyCount = blPrpPmainCasualty.getArr(0).getUnitCount();
        String cmainRemark = blPrpCmainCasualty.getArr(0).getRemark();
        String pmainRemark = blPrpPmainCasualty.getArr(0).getRemark();
        if (cmainCasualtyCount == null) {
            cmainCasualtyCount = "";
        }
        if (pmainCasualtyCount == null) {
            pmainCasualtyCount = "";
        }
        if (cmainRemark == null) {
            cmainRemark = "";
        }
        if (pmainRemark == null) {
            pmainRemark = "";
        }
        String strPtext = "";
        BLPrpXPcol blPrpXPcol = new BLPrpXPcol();
        String strColname = "";
        String strColCname = "";
        String riskCode = "";
        // The section title is written before the configuration is checked, so the title appears
        // even when the configuration is empty.
        strPtext = "\r\n<<变更意健险信息>>";
        intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
        strPtext = "    ";
        //按险种读取批文字段信息表中prpcmaincasualty的字段
        blPrpXPcol.getCol(prpCmainCasualtySchema.getRiskCode(), "prpcmaincasualty");
        // The configuration is loaded for the risk code of policy casualty row 0. The same risk
        // code is kept in riskCode.
        riskCode = prpCmainCasualtySchema.getRiskCode();        
        // Without configuration rows nothing but the title is written, and an error is logged.
        if(blPrpXPcol.getSize() != 0){
        for (int i = 0; i < blPrpXPcol.getSize(); i++) {
            PrpXPcolSchema prpXPcolSchema = new PrpXPcolSchema();
            prpXPcolSchema = blPrpXPcol.getArr(i);
            strColname = prpXPcolSchema.getColName();
            strColCname = prpXPcolSchema.getColCName();
            //团体人数变更
            if (strColname.equals("unitcount")&&!prpCmainCasualtySchema.getUnitCount().equals(prpPmainCasualtySchema.getUnitCount())) {
                // In every branch, an empty old value gives the "X变更为new" form; otherwise the row
                // reads "X由old变更为new". The else-if chain means each configured column name matches
                // at most one branch.
                strCdata = dbPrpDcode
                		.getCodeCName();
                // The old value is tested for an empty string only. These getters are used
                // directly, without the null handling applied to the local copies above.
                if (prpPmainCasualtySchema.getUnitCount().length() == 0)
                    strPtext = "    " + strColCname + "变更为" + prpCmainCasualtySchema.getUnitCount() + ",";
                else
                    strPtext = "    " + strColCname + "由" +prpPmainCasualtySchema.getUnitCount() + "变更为" + prpCmainCasualtySchema.getUnitCount() + ",";
                intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
            }
            //被保险人数变更
            else if (strColname.equals("maininsuredcount")&&!prpCmainCasualtySchema.getMainInsuredCount().equals(prpPmainCasualtySchema.getMainInsuredCount())) {
                strCdata = dbPrpDcode.getCodeCName();
                if (prpPmainCasualtySchema.getMainInsuredCount().length() == 0)
                    strPtext = "    " + strColCname + "变更为" + prpCmainCasualtySchema.getMainInsuredCount() + ",";
                else
                    strPtext = "    " + strColCname + "由" + prpPmainCasualtySchema.getMainInsuredCount() + "变更为" + prpCmainCasualtySchema.getMainInsuredCount() + ",";
                intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
            }
            //备注变更
            else if (strColname.equals("remark")&&!prpCmainCasualtySchema.getRemark().equals(prpPmainCasualtySchema.getRemark())) {
                 strCdata = dbPrpDcode.getCodeCName();
                if (prpPmainCasualtySchema.getRemark().length() == 0)
                    strPtext = "    " + strColCname + "变更为" + prpCmainCasualtySchema.getRemark() + ",";
                else
                    strPtext = "    " + strColCname + "由" + prpPmainCasualtySchema.getRemark() + "变更为" + prpCmainCasualtySchema.getRemark() + ",";
                intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
            }
            //OfficeType变更，按代码表取中文名称
            else if (strColname.equals("officetype")&&!prpCmainCasualtySchema.getOfficeType().equals(prpPmainCasualtySchema.getOfficeType())) {
                // Office type codes are shown as their Chinese names from the "OfficeType" code
                // type. The new name is read before the second lookup replaces it.
                dbPrpDcode.getInfo("OfficeType", prpCmainCasualtySchema.getOfficeType());
                strCdata = dbPrpDcode.getCodeCName();
                if (prpPmainCasualtySchema.getOfficeType().length() == 0)
                    strPtext = "    " + strColCname + "变更为" + strCdata + ",";
                else
                {
                    dbPrpDcode.getInfo("OfficeType", prpPmainCasualtySchema.getOfficeType());
                    strPdata = dbPrpDcode.getCodeCName();
                    strPtext = "    " + strColCname + "由" + strCdata + "变更为" + strPdata + ",";
                }
                intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
            }
            //TravelEnd变更
            else if("travelend".equals(strColname)&&!prpCmainCasualtySchema.getTravelEnd().equals(prpPmainCasualtySchema.getTravelEnd())){             
                // The travel end value is checked for null and for being empty before the
                // two-value form is chosen. A null old value therefore also gives the "变更为" form.
                if(prpPmainCasualtySchema.getTravelEnd() != null && prpPmainCasualtySchema.getTravelEnd().length() != 0)
                    strPtext = "    " + strColCname +"由"+ prpPmainCasualtySchema.getTravelEnd() +"变更为"+ prpCmainCasualtySchema.getTravelEnd() +",";
                else
                    strPtext = "    " + strColCname +"变更为"+ prpCmainCasualtySchema.getTravelEnd() +",";          
                intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
            }
            //团体编号变更
            else if ("travelgroupno".equals(strColname)&&!prpCmainCasualtySchema.getTravelGroupNo().equals(prpPmainCasualtySchema.getTravelGroupNo())) {            
                if(prpPmainCasualtySchema.getTravelGroupNo() != null && prpPmainCasualtySchema.getTravelGroupNo().length() != 0)
                    strPtext = "    " + strColCname +"由"+ prpPmainCasualtySchema.getTravelGroupNo() +"变更为"+ prpCmainCasualtySchema.getTravelGroupNo() +",";
                else
                    strPtext = "    " + strColCname +"变更为"+ prpCmainCasualtySchema.getTravelGroupNo() +",";       
                intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
            }
            //保单形式变更
            else if ("policymode".equals(strColname)&&!prpCmainCasualtySchema.getPolicyMode().equals(prpPmainCasualtySchema.getPolicyMode())) {
                if (prpPmainCasualtySchema.getPolicyMode().length() == 0)
                    strPtext = "    " + strColCname + "变更为" + prpCmainCasualtySchema.getPolicyMode() + ",";
                else
                    strPtext = "    " + strColCname + "由" + prpPmainCasualtySchema.getPolicyMode() + "变更为" + prpCmainCasualtySchema.getPolicyMode() + ",";
                intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
            }
            //航班变更
            else if ("flight".equals(strColname)&&!prpCmainCasualtySchema.getFlight().equals(prpPmainCasualtySchema.getFlight())) {
                // Flight, airline, departure and destination branches choose the short form only
                // when the old value is non-null and empty.
                if (prpPmainCasualtySchema.getFlight() != null && prpPmainCasualtySchema.getFlight().length() == 0)
                    strPtext = "    " + strColCname + "变更为" + prpCmainCasualtySchema.getFlight() + ",";
                else
                    strPtext = "    " + strColCname + "由" + prpPmainCasualtySchema.getFlight() + "变更为" + prpCmainCasualtySchema.getFlight() + ",";
                intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
            }
          //航线变更
            else if ("airline".equals(strColname)&&!prpCmainCasualtySchema.getAirLine().equals(prpPmainCasualtySchema.getAirLine())) {
                if (prpPmainCasualtySchema.getAirLine() != null && prpPmainCasualtySchema.getAirLine().length() == 0)
                    strPtext = "    " + strColCname + "变更为" + prpCmainCasualtySchema.getAirLine() + ",";
                else
                    strPtext = "    " + strColCname + "由" + prpPmainCasualtySchema.getAirLine() + "变更为" + prpCmainCasualtySchema.getAirLine() + ",";
                intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
            }
          //出发地变更
            else if ("outset".equals(strColname)&&!prpCmainCasualtySchema.getOutSet().equals(prpPmainCasualtySchema.getOutSet())) {
                if (prpPmainCasualtySchema.getOutSet() != null && prpPmainCasualtySchema.getOutSet().length() == 0)
                    strPtext = "    " + strColCname + "变更为" + prpCmainCasualtySchema.getOutSet() + ",";
                else
                    strPtext = "    " + strColCname + "由" + prpPmainCasualtySchema.getOutSet() + "变更为" + prpCmainCasualtySchema.getOutSet() + ",";
                intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
            }
          //目的地变更
            else if ("destination".equals(strColname)&&!prpCmainCasualtySchema.getDestination().equals(prpPmainCasualtySchema.getDestination())) {
                if (prpPmainCasualtySchema.getDestination() != null&&prpPmainCasualtySchema.getDestination().length() == 0)
                    strPtext = "    " + strColCname + "变更为" + prpCmainCasualtySchema.getDestination() + ",";
                else
                    strPtext = "    " + strColCname + "由" + prpPmainCasualtySchema.getDestination() + "变更为" + prpCmainCasualtySchema.getDestination() + ",";
                intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
            }
        }     
        }else{
            // Reached when no PrpXPcol rows exist for this risk and table. The only output is the
            // log entry and the title row already written.
            logger.error("ptextForMainCasualty(BLPolicy, BLEndorse, int) - 无法生成批文,请维护批文字段信息表!!!!!!!", null);
        }       
        return intLineNo;

    }

    /**
     * Writes the period-change section. It writes an opening sentence, a title, and the old-to-new
     * end date. Unless the 2701 construct exemption applies, it then writes the premium
     * difference, its amount in Chinese capital characters, and the short-rate formula with
     * numbers filled in.
     */
    public int ptextForPeriod(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
        String strPtext = "";
        String shortRateFlag = "";
        String riskCode = "";
        String tmp = "";
        double dblChgPremium = 0.0;
        double dblShortRate = 0.0;
        double oldShortRate = 0.0;
        Date startDate = null;
        Date endDate = null;
        Date oldEndDate = null;
        int startHour = 0;
        int endHour = 0;
        boolean isReturned = false;

        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();

        prpCitemKindSchema = iPolicy.getBLPrpCitemKind().getArr(0);
        riskCode = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();

        PubTools pubTools = new PubTools();

        // Writes this type's own opening sentence, because generatePtext leaves out the standard
        // head for type 01.
        strPtext = "    兹经投保人申请,保险人同意对" + iPolicy.getBLPrpCmain().getArr(0).getPolicyNo() + "号保险单作如下批改：";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

        strPtext = "<<变更保险期限>>";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");
        // Dates are cut at fixed positions 0-4, 5-7 and 8-10, so both EndDate values must start in
        // yyyy-MM-dd form. A shorter string throws StringIndexOutOfBoundsException. The old date
        // comes from the endorsement and the new date from the policy.
        strPtext = "    原保单的保险止期由：" + iEndorse.getBLPrpPmain().getArr(0).getEndDate().substring(0, 4)
                + "年" + iEndorse.getBLPrpPmain().getArr(0).getEndDate().substring(5, 7) + "月" +
                iEndorse.getBLPrpPmain().getArr(0).getEndDate().substring(8, 10) + "日" +
                iEndorse.getBLPrpPmain().getArr(0).getEndHour() + "时止变更为:" +
                iPolicy.getBLPrpCmain().getArr(0).getEndDate().substring(0, 4)
                + "年" + iPolicy.getBLPrpCmain().getArr(0).getEndDate().substring(5, 7) + "月" +
                iPolicy.getBLPrpCmain().getArr(0).getEndDate().substring(8, 10) + "日" +
                iPolicy.getBLPrpCmain().getArr(0).getEndHour() + "时止。";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        //2701险种且建工主表备注为02或03时不生成保费计算部分
        if (riskCode.equals("2701") && iPolicy.getBLPrpCmainConstruct().getSize() > 0 && (iPolicy.getBLPrpCmainConstruct().getArr(0).getRemark().equals("02") || iPolicy.getBLPrpCmainConstruct().getArr(0).getRemark().equals("03"))) {
            return iLineNo;
        }
        // The change is the signed sum of ChgPremium over every endorsement item kind, not only
        // the first kind used below.
        dblChgPremium = getChgPremiumTotal(iEndorse); //变更保费
        // A zero total leaves tmp empty and isReturned false. The collect form of the formula is
        // then printed with a result of 0.00.
        if (dblChgPremium > 0)
            tmp = "应收";
        else if (dblChgPremium < 0) {
            tmp = "返还";
            dblChgPremium = dblChgPremium * -1;
            isReturned = true;
        }

        // The amount is written in figures with two decimals, then in Chinese capital form using
        // the policy currency.
        strPtext = "    故需" + tmp + "保费（小写）￥" + idecimalFormat.format(Str.round(dblChgPremium, 2)) + ",（大写）" + Money.toChineseMoney(dblChgPremium, iPolicy.getBLPrpCmain().getArr(0).getCurrency());
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        strPtext = "    计算公式如下：";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

        // Only the policy's first item kind is used. Its ItemKindNo is looked up among the
        // endorsement kinds to find the old short rate.
        int ipcurr = iEndorse.getBLPrpPitemKind().search(prpCitemKindSchema.getItemKindNo());
        PrpPitemKindSchema prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
        // The old short rate must be numeric. Double.parseDouble throws on an empty value.
        oldShortRate = Double.parseDouble(prpPitemKindSchema.getShortRate());

        startDate = new Date(iPolicy.getBLPrpCmain().getArr(0).getStartDate());
        endDate = new Date(iPolicy.getBLPrpCmain().getArr(0).getEndDate());
        startHour = Integer.parseInt(iPolicy.getBLPrpCmain().getArr(0).getStartHour());
        endHour = Integer.parseInt(iPolicy.getBLPrpCmain().getArr(0).getEndHour());
        oldEndDate = new Date(iEndorse.getBLPrpPmain().getArr(0).getEndDate());

        shortRateFlag = prpCitemKindSchema.getShortRateFlag();
        // PubTools.calPeriodShortRate receives the new period (start and end with hours), then the
        // old period (same start, old end date, but the new end hour). It also receives the
        // short-rate flag, the old rate and the risk code. Its result is only displayed here; the
        // premium shown comes from stored ChgPremium values.
        dblShortRate = pubTools.calPeriodShortRate(startDate, startHour, endDate, endHour, startDate, startHour, oldEndDate, endHour, shortRateFlag, oldShortRate, riskCode);
        // A refund shows 原保费 * (1 - new% / old%), a collection shows 原保费 * (new% / old% - 1).
        // Which one is printed depends only on the sign of the summed change.
        if (isReturned) strPtext = "    返还保费 = 原保费 * (1 - 批改短期费率% / 原短期费率%)";
        else strPtext = "    应收保费 = 原保费 * (批改按短期费率表短期系数% / 原短期系数% - 1)";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        // Example: SumPremium 1000, new rate 50, old rate 100 gives "= 1000.00 * (1 - 50.00% /
        // 100.00%)". The next line prints the stored change (the positive magnitude when
        // refunded), not this product.
        if (isReturned) strPtext = "             = " + idecimalFormat.format(Str.round(Double.parseDouble(iEndorse.getBLPrpPmain().getArr(0).getSumPremium()), 2)) + " * (1 - " + idecimalFormat.format(Str.round(dblShortRate, 2)) + "% / " + idecimalFormat.format(Str.round(oldShortRate, 2)) + "%)";
        else strPtext = "             = " + idecimalFormat.format(Str.round(Double.parseDouble(iEndorse.getBLPrpPmain().getArr(0).getSumPremium()), 2)) + " * (" + idecimalFormat.format(Str.round(dblShortRate, 2)) + "% / " + idecimalFormat.format(Str.round(oldShortRate, 2)) + "% - 1)";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        strPtext = "             = " + idecimalFormat.format(Str.round(dblChgPremium, 2));
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

        return iLineNo;
    }

  /**
   * 生成投保人申请保单挂失的批改内容
   * @param iPolicy
   * @param iEndorse
   * @param iLineNo
   * @throws UserException
   * @throws Exception
   * @return
   */
  public int  ptextForLoseCert(BLPolicy iPolicy,BLEndorse iEndorse,int iLineNo)throws UserException,Exception{
    // Writes only the application sentence and a fixed line saying the lost policy is void and the
    // reissued certificate applies.
    String strPtext="";
    strPtext = "   兹经投保人申请,本公司同意对" + iPolicy.getBLPrpCmain().getArr(0).getPolicyNo() + "号保险单作如下批改:";
    iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    strPtext = "   原保单因遗失而作废, 以补发保凭证为准！";
    iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    return iLineNo;
  }

  /**
  * 生成注销保险单的批改内容
  *
  */
  public int ptextForAnnul(BLPolicy iPolicy,BLEndorse iEndorse,int iLineNo) throws UserException,Exception {
    String strValidDate = "";
    String strValidYear = "";
    String strValidMonth = "";
    String strValidDay = "";
    String strPtext = "";
    // The validity date from head row 0 is cut at fixed positions, so it must start in yyyy-MM-dd
    // form. The single sentence cancels the policy from that day.
    strValidDate = iEndorse.getBLPrpPhead().getArr(0).getValidDate();
    strValidYear = strValidDate.substring(0, 4);
    strValidMonth = strValidDate.substring(5, 7);
    strValidDay = strValidDate.substring(8, 10);
    strPtext = "    兹经投保人申请,保险人同意自" + strValidYear + "年" + strValidMonth + "月" + strValidDay + "日起，注销本保险单。";
    iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    return iLineNo;
  }

  /**
   * 按险别生成保费收退的计算公式批改内容
   * @param blPolicy
   * @param blEndorse
   * @param intLineNo
   * @throws UserException
   * @throws Exception
   * @return
   */
  public int ptextForUsualBack(BLPolicy blPolicy,BLEndorse blEndorse,int intLineNo) throws UserException,Exception {
    // Writes one block per item kind whose stored ChgPremium is non-zero: kind name, optional item
    // detail, a formula template and the same formula with numbers. After a blank row it writes
    // the overall collect or refund total.
    BLPrpPtext blPrpPtext = new BLPrpPtext();
    PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
    PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
    DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();
    String strType = "";//保费收退
    String strTypePremium = "";//保费或储金
    String strShortRateFlagName = "";//短期系数方式名称
    String strPtext = "";//输出的批文
    String strClassCode = "";//险类代码
    String SumChgPremiumLable = "";//本次总批文的收退
    int intStartHour = 0;
    int intEndHour = 0;
    double dblNewPremium = 0.0;//当前保单保费
    double dblOldPremium = 0.0;//原保单保费
    double dblOldAmount = 0.0;//原保单保额
    double dblChgPremium = 0.0;//变化保费
    double dblShortRate = 0.0;//短期系数
    double dblSumChgPremium = 0.0;//本次总批文的变化保费
    double dblSumChgAmount = 0.0;//本次总批文的变化保额
    double dblSumNewAmount = 0.0;//批改后保额合计
    int indexP = 0;//批改险别的下标
    boolean isReturned = true;//退费标志
    // The surrender fee ratio printed in refund formulas defaults to 20. For risks 2714, 2703 and
    // 2742 it is replaced with the policy's commission rate.
    double commissionRate = 20.0;//手续费率
    
    if( "2714".equals(blPolicy.getBLPrpCmain().getArr(0).getRiskCode()) 
    		|| "2703".equals(blPolicy.getBLPrpCmain().getArr(0).getRiskCode()) 
    		|| "2742".equals(blPolicy.getBLPrpCmain().getArr(0).getRiskCode()) ){
    	commissionRate = blPolicy.getComissionRate();
    }
    
    //保单险别循环
    for (int i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++) {
      prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(i);
      indexP = blEndorse.getBLPrpPitemKind().search(prpCitemKindSchema.getItemKindNo()
    		  );
      prpPitemKindSchema = blEndorse.getBLPrpPitemKind().getArr(indexP);
      dblNewPremium = Double.parseDouble(prpCitemKindSchema.getPremium());
      dblOldPremium = Double.parseDouble(prpPitemKindSchema.getPremium());
      dblOldAmount = Double.parseDouble(prpPitemKindSchema.getAmount());
      dblChgPremium = Double.parseDouble(prpPitemKindSchema.getChgPremium());
      //只处理保费有变化的险别
      if (dblChgPremium != 0.0) {
        // Only kinds with a stored non-zero change produce text. The change value is read, not
        // recalculated from the rates.
        dblShortRate = Double.parseDouble(prpCitemKindSchema.getShortRate());
        // A negative change is a refund: it prints 退 and continues with the magnitude. A positive
        // change prints 收. This flag also chooses which formula family follows.
        if (dblChgPremium < 0.0) {
          strType = "退";
          isReturned = true;//退费
          dblChgPremium *= -1.0;
        }
        else {
          strType = "收";
          isReturned = false;//收费
        }
        dbPrpDrisk.getInfo(blPolicy.getBLPrpCmain().getArr(0).getRiskCode());
        // A risk flag starting with "2" calls the money 储金, anything else 保费. The ShortRateFlag
        // chain that follows names the method: 4 按月, 2 按日, 1 按短期费率表, 3 全额退保. Any other flag keeps
        // the name set for an earlier kind in this loop, or leaves it empty.
        if (dbPrpDrisk.getRiskFlag().substring(0, 1).equals("2"))
          strTypePremium = "储金";
        else
           strTypePremium = "保费";
        //     根据险别的ShortRateFlag来决定strShortRateFlagName
        if (prpCitemKindSchema.getShortRateFlag().equals("4"))
          strShortRateFlagName = "按月";
        else if (prpCitemKindSchema.getShortRateFlag().equals("2"))
          strShortRateFlagName = "按日";
        else if (prpCitemKindSchema.getShortRateFlag().equals("1"))
          strShortRateFlagName = "按短期费率表";
        else if (prpCitemKindSchema.getShortRateFlag().equals("3"))
          strShortRateFlagName = "全额退保";
        //输出险别名字
        strPtext = "    险别名称：" + prpCitemKindSchema.getKindName();
        intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
                                              true);
        //有项目明细时输出项目
        if (prpCitemKindSchema.getItemDetailName().trim().length() > 0) {
          // The project line appears only when ItemDetailName has non-blank text after trimming.
          strPtext = "    项目：" +
              prpCitemKindSchema.getItemDetailName();
          intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
                                                true);
        }
        //输出计算公式
        strPtext = "计算公式如下：";
        intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
                                              true);
        //对险别分类，不同类用不同的退费公式
        strClassCode = prpCitemKindSchema.getClassCode();
        // The formula is chosen by the kind's own risk code, while the commission rate above was
        // chosen by the policy's risk code.
        String strRiskCode = prpCitemKindSchema.getRiskCode();
        // Refunds for risks 2703, 2714, 2706, 2603, 2701, 2607, 2742, for 2604, 2605, 2606, 2609,
        // and for kind 2608003 under 2608 add the factor (1-退保手续费比例). Every other refund uses the
        // plain short-rate ratio.
        if(isReturned){//退费
        	if("2703".equals(strRiskCode)
        			|| "2714".equals(strRiskCode)
        			|| "2706".equals(strRiskCode)
        			|| "2603".equals(strRiskCode)
        			|| "2701".equals(strRiskCode)
        			|| "2607".equals(strRiskCode)
        			|| "2742".equals(strRiskCode)){
        		
        		strPtext = "    应" + strType + strTypePremium + "=" + "原" + strTypePremium +"*(1-"+" 批改" + strShortRateFlagName + "短期系数%" + "/" +"原短期系数%)*(1-退保手续费比例)";
        	} else if("2604".equals(strRiskCode)
        		    || "2605".equals(strRiskCode)
        		    || "2606".equals(strRiskCode)
        		    || "2609".equals(strRiskCode)
        		    ){
        		strPtext = "    应" + strType + strTypePremium + "=" + "原" + strTypePremium +"*(1-"+" 批改" + strShortRateFlagName + "短期系数%" + "/" +"原短期系数%)*(1-退保手续费比例)";
        	}else  if("2608".equals(strRiskCode) 
        			&& prpCitemKindSchema.getKindCode().equals("2608003")
        		       ){
        		strPtext = "    应" + strType + strTypePremium + "=" + "原" + strTypePremium +"*(1-"+" 批改" + strShortRateFlagName + "短期系数%" + "/" +"原短期系数%)*(1-退保手续费比例)";
        	} else {
        		// Plain refund template: 原保费 × (1 − new short rate % / old short rate %), with no
        		// surrender fee factor.
        		strPtext = "    应" + strType + strTypePremium + "=" + "原" + strTypePremium +"*"+"(1-批改" + strShortRateFlagName + "短期系数%" + "/" +"原短期系数%)";
        	}
        } else {
        	//保费收
        	strPtext = "    应" + strType + strTypePremium + "=" + "原" + strTypePremium +"*"+"(批改" + strShortRateFlagName + "短期系数%" + "/" +"原短期系数%-1)";
        }
        // The template row goes first; the following branches write the matching row with numbers
        // filled in.
        intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
                                              true);
        if(isReturned){//退费
        	if("2703".equals(strRiskCode)
        			|| "2714".equals(strRiskCode)
        			|| "2706".equals(strRiskCode)
        			|| "2603".equals(strRiskCode)
        			|| "2701".equals(strRiskCode)
        			|| "2607".equals(strRiskCode)
        			|| "2742".equals(strRiskCode)){
        		
        		// Example: old premium 1200, new short rate 40, old 100, commission 20 gives
        		// "=1200.00*(1-40.0000%/100.0000%)*(1-20.0%)". That evaluates to 576, but the
        		// figure after the last "=" is always the stored change magnitude. The commission
        		// rate is concatenated as a double, hence "20.0".
        		strPtext =  "           =" +decFormat2(Str.round(dblOldPremium,2)) + "*" + "(1-" + decFormat4(Str.round(dblShortRate,4)) + "%" + "/" + decFormat4(Str.round(Double.parseDouble(prpPitemKindSchema.getShortRate()), 4)) + "%)" + "*(1-" + commissionRate + "%)" + "=" + decFormat4(Str.round(dblChgPremium,4));
        	} else if("2604".equals(strRiskCode)
        		    || "2605".equals(strRiskCode)
        		    || "2606".equals(strRiskCode)
        		    || "2609".equals(strRiskCode)
        		    ){
    			// This group of risks prints a fixed 25% surrender fee instead of commissionRate.
    			strPtext =  "           =" +decFormat2(Str.round(dblOldPremium,2)) + "*" + "(1-" + decFormat4(Str.round(dblShortRate,4)) + "%" + "/" + decFormat4(Str.round(Double.parseDouble(prpPitemKindSchema.getShortRate()), 4)) + "%)" + "*(1-25%)" + "=" + decFormat4(Str.round(dblChgPremium,4));
    		} else if("2608".equals(strRiskCode) 
            && prpCitemKindSchema
            .getKindCode().equals("2608003") 
           ){
    			// Kind 2608003 uses the same figures as the first refund group, including
    			// commissionRate.
    			strPtext =  "           =" +decFormat2(Str.round(dblOldPremium,2)) + "*" + "(1-" + decFormat4(Str.round(dblShortRate,4)) + "%" + "/" + decFormat4(Str.round(Double.parseDouble(prpPitemKindSchema.getShortRate()), 4)) + "%)" + "*(1-" + commissionRate + "%)" + "=" + decFormat4(Str.round(dblChgPremium,4));
    		}else {
        		// Refund without a fee factor: old premium, new and old short rates, then the
        		// stored change.
        		strPtext =  "           =" +decFormat2(Str.round(dblOldPremium,2)) + "*" + "(1-" + decFormat4(Str.round(dblShortRate,4)) + "%" + "/" + decFormat4(Str.round(Double.parseDouble(prpPitemKindSchema.getShortRate()), 4)) + "%)" + "=" + decFormat4(Str.round(dblChgPremium,4));
        	}
        } else {
        	// Collection line: the new short rate is shown with two decimals here, while the old
        	// one keeps four.
        	strPtext =  "           =" +decFormat2(Str.round(dblOldPremium,2)) + "*" + "(" + decFormat2(Str.round(dblShortRate,2)) + "%" + "/" + decFormat4(Str.round(Double.parseDouble(prpPitemKindSchema.getShortRate()), 4)) + "%-1)" + "=" + decFormat4(Str.round(dblChgPremium,4));
        }
        intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
                                              true);
        // Totals add the signed stored values, rounded to four decimals for premium and two for
        // amount, so refunds and collections across kinds cancel out.
        dblSumChgPremium +=
            Str.round(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.
            getChgPremium())), 4);
        dblSumChgAmount +=
            Str.round(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.
            getChgAmount())), 2);
      }
    }
    // The label follows the sign of the net total, and a refund total is turned positive before
    // printing.
    if (dblSumChgPremium > 0.0) {
      SumChgPremiumLable = "增收";
    }
    else if (dblSumChgPremium < 0.0) {
      SumChgPremiumLable = "退还";
      dblSumChgPremium *= -1.0;
    }
    //输出空行
    strPtext = "";
    // A blank row is always written after the kind blocks, even when no kind changed.
    intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
                                          true);
    //输出总批文，注意正负号
    if (dblSumChgPremium != 0.0) {
      // The closing total is written only when the net change is non-zero. It is preceded by an
      // ideographic space.
      strPtext = "　共" + SumChgPremiumLable + "保费为" + decFormat2(Str.round(dblSumChgPremium,2));
      intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
                                            true);
    }
    // The returned number counts every row written here, including the blank separator.
    return intLineNo;
  }

/**
   * 生成新增、变更、退保标的的批单内容
   * @param  iPolicy
   * @param  iEndorse
   * @param  iLineNo
   * @throws UserException
   * @throws Exception
   * @return int 返回批单内容的行号
   */
  public int ptextForUsualItemKind(BLPolicy iPolicy, BLEndorse iEndorse,
      int iLineNo) throws UserException, Exception {
    //初始化部分===============================================================
    PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
    PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
    
    BLPrpXPcol blPrpXPcol = new BLPrpXPcol();
    PrpXPcolSchema prpXPcolSchema = new PrpXPcolSchema();
    DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();
    DBPrpDkind dbPrpDkind = new DBPrpDkind();

    String strRiskCode = "";//险种代码
    String strCalculator = "";//计算类型

    //列遍历部分
    String strKindString = "";//标的名称合在一起的字符串
    String strKindName = "";//标的名称
    String strKindNameString = "";//标的名称：从标的名称到备注
    String strColCname = "";//列名称
    String strColname = "";//列名

    // 不同项的批单信息
    String strmethod = "";
    String strWord = "";//输入文字信息专用。如“增收”“退还”
    String strPtext = "";//用在批单内容中的字符串

    //日期共用
    Date StartDate = null;//保单生效日期
    Date EndDate = null;//保单失效日期
    Date ValidDate = null;//计算用短期承保日期
    
    //财务数字和费率部分
    double dblAmount = 0.0;//保额
    double dblChgAmount = 0.0;//变化量
    double dblChgpremium = 0.0;//保费
    double dblChgPremiumTotal = 0.0;//保费合计
    double dblSumChgAmount = 0.0; //累积变化量
    double dblSumNewAmount = 0.0; //累积新保额
    double dblKindChgPremium = 0.0; //标的保费
    double dblShortRate = 0.0;//短期费率系数
    double dblShortRateOld = 0.0;//原短期费率
    double dblRate = 0.0; //费率
    double dblOldRate = 0.0; //原费率
    double dblChgRate = 0.0; //费率变化量
    double dblDiscount=0.0;//优惠比例
    double dblDiscountOld=0.0;//原优惠比例
    String labelChgAmount = ""; //变化量前的符号标志例如：-
    String labelChgPremium = ""; //保费前的符号标志例如：-

    //计数
    int iCounti = 0;//新增数量
    int iCountu = 0;//变更数量
    int iCountb = 0;//退保数量

    //声明程序块应用到的量
    int ipcurr = 0;
    int idutyDays = 0;
    int iInsuredDays = 0;

    //程序部分===============================================================
    strRiskCode  = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();
    // The risk's calculator sets the unit written after rates: "100" becomes %, "1000" becomes ‰,
    // and any other value is appended unchanged.
    dbPrpDrisk.getInfo(strRiskCode);
    strCalculator = dbPrpDrisk.getCalculator(); //取计算类型
    if (strCalculator.equals("100")) {
      strCalculator = "%";
    }
    if (strCalculator.equals("1000")) {
      strCalculator = "‰";
    }
    
    /**================================================================
         1、新增与变更标的
    =================================================================*/
    //1-1) 新增标的与保费
    for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
      // First pass over added kinds: it counts them, joins their names with CRLF plus ideographic
      // spaces, and adds up their full premiums, because the whole premium of a new kind is
      // collected.
      if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 1 &&
          iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
          equals("I")) {
        iCounti++;
        strKindString += iPolicy.getBLPrpCitemKind().getArr(i).getKindName()
            + "\r\n" + "　　";
        dblChgPremiumTotal += Double.parseDouble(ChgData.chgStrZero(iPolicy.
            getBLPrpCitemKind().getArr(i).getPremium()));
      }
    }
    //新增标的的批单内容
    if (iCounti > 0){
        // The added-kind block has a title, then the joined names with the total. For risks other
        // than 2701 it then adds a generic formula template.
        strPtext = "<<增加标的>>";
        iLineNo = setEndorseText (iEndorse, strPtext, iLineNo);        
        strPtext = "　　" + strKindString + "\r\n" + "共加收保费" +
            decFormat2(Str.round(dblChgPremiumTotal, 2)) + "元整";
        iLineNo = setEndorseText (iEndorse, strPtext, iLineNo);
       // The generic template appears only for risks other than 2701.
       if (!strRiskCode.equals("2701")){
    	   strPtext = "加收保费计算公式如下:";
           iLineNo = setEndorseText (iEndorse, strPtext, iLineNo);
    	   strPtext = "　　加收保费 = 新保额*费率" + strCalculator +
                   "*优惠比例(%)*批改短期费率(%)";
    	   iLineNo = setEndorseText (iEndorse, strPtext, iLineNo);
       }      
    }
    //增加标的生成的险别的情况     
    for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
        // Second pass writes one formula per added kind: amount*rate{unit}*discount%*short
        // rate%=premium. Every figure is read from the kind. Example:
        // 10000*2.50‰*90.0000%*50.0000%=11.25 when the stored premium matches.
        if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 1 &&
            iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
            equals("I")) {                     
          //逐条输出新增标的的加收保费计算
        strPtext = "　　" + iPolicy.getBLPrpCitemKind().getArr(i).getFamilyName()
          + "加保" + iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim()
          + "，加收保费=" + 
          decFormat2(Str.round(Double.parseDouble(ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getAmount())),2))+ "*" + 
          decFormat2(Str.round(Double.parseDouble(iPolicy.getBLPrpCitemKind().getArr(i).getRate()),2))
          + strCalculator+"*"+
          decFormat4(Str.round(Double.parseDouble(ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getDiscount())),4))+"%*"+
          decFormat4(Str.round(Double.parseDouble(ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getShortRate())),4))+"%="+
          decFormat2(Str.round(Double.parseDouble(ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getPremium())),2));

        // For 2701 the per-kind line is built but not written.
        if (!strRiskCode.equals("2701")){
        	iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }
      }
    }
    // The total is reset so the change pass below starts from zero.
    dblChgPremiumTotal = 0; //重置费用合计

    //1-2) 变更险别批注
    strKindString = "";
    for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
      // The changed-kind pass counts U rows and adds their endorsement ChgPremium. A non-zero sum
      // later decides whether formulas are written at all.
      if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 1 &&
          iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
          equals("U")) {
        iCountu++;
        ipcurr = iEndorse.getBLPrpPitemKind().search(iPolicy.getBLPrpCitemKind().
            getArr(i).getItemKindNo());
        prpCitemKindSchema = iPolicy.getBLPrpCitemKind().getArr(i);
        prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
        dblChgPremiumTotal += Double.parseDouble(ChgData.
                                                 chgStrZero(prpPitemKindSchema.
            getChgPremium()));
      }
    }
    // The changed-kind title is written once, however many kinds changed.
    if (iCountu > 0) {
      strPtext = "<<变更标的/保险责任>>";
      iLineNo = setEndorseText (iEndorse, strPtext, iLineNo);
    }
    //取险种的批改列配置
    blPrpXPcol.getCol(iPolicy.getBLPrpCmain().getArr(0).getRiskCode(),
                      "prpcitemkind");
    // Each changed kind is compared column by column using the "prpcitemkind" configuration loaded
    // just before this loop.
    for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
      if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 1 &&
          iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
          equals("U")) {
        prpCitemKindSchema = iPolicy.getBLPrpCitemKind().getArr(i);
        ipcurr = iEndorse.getBLPrpPitemKind().search(iPolicy.getBLPrpCitemKind().
            getArr(i).getItemKindNo());
        prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
        //插入标的名称
        if(!(prpCitemKindSchema.getItemCode()).equals(prpPitemKindSchema.getItemCode())){
            // When ItemCode differs, a name row is written first: flag "U2" shows the endorsement
            // KindName, any other U flag shows the policy ItemDetailName.
            if("U2".equals(prpCitemKindSchema.getFlag())){
                strKindNameString = "    变更标的/保险责任名称为：" +
                                               prpPitemKindSchema.getKindName();
            }else{
                strKindNameString = "    变更标的/保险责任名称为：" +
                                               prpCitemKindSchema.getItemDetailName();
            }            
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);             
        }        
        // Columns follow configuration order and each column name matches at most one branch.
        // Numeric columns are compared as doubles after ChgData.chgStrZero, so "100" and "100.00"
        // count as equal. Text columns use equals.
        for (int j = 0; j < blPrpXPcol.getSize(); j++) {
          prpXPcolSchema = blPrpXPcol.getArr(j);
          strColname = prpXPcolSchema.getColName();
          strColCname = prpXPcolSchema.getColCName();
          //批单内容--------------------
          //地址序号
          if (strColname.equals("addressno") &&
              Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
                                                  getAddressNo())) !=
              Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.
                                                  getAddressNo()))) {
            // The empty-old check tests the raw string length, so an old value that is empty still
            // yields the short form even though it compared numerically.
            if (prpPitemKindSchema.getAddressNo().length() == 0) {
              strKindNameString = "    " + strColCname + "变更为" +
                                      prpCitemKindSchema.getAddressNo() +
                                      "，";
            }
            else {
              strKindNameString = "    " + strColCname + "由" +
                                      prpPitemKindSchema.getAddressNo() +
                                      "变更为" + prpCitemKindSchema.getAddressNo() +
                                      "，";
            }
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }
          //计价方式
          else if (strColname.equals("modename") &&
                   !prpCitemKindSchema.getModeCode().equals(prpPitemKindSchema.
              getModeCode())) {
            // The mode test compares ModeCode values but prints ModeName values.
            if (prpPitemKindSchema.getModeCode().length() == 0) {
              strKindNameString = "    " + strColCname + "变更为" +
                                      prpCitemKindSchema.getModeName() + "，";
            }
            else {
              strKindNameString = "    " + strColCname + "由" +
                                      prpPitemKindSchema.getModeName() + "变更为" +
                                      prpCitemKindSchema.getModeName() + "，";
            }
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }
          //险别代码
          else if (strColname.equals("kindcode") &&
                   !prpCitemKindSchema.getKindCode().equals(prpPitemKindSchema.
              getKindCode())) {
            if (prpPitemKindSchema.getKindCode().length() == 0) {
              strKindNameString = "    " + strColCname + "变更为" +
                                      prpCitemKindSchema.getKindCode() + "，";
            }
            else {
              strKindNameString = "    " + strColCname + "由" +
                                      prpPitemKindSchema.getKindCode() + "变更为" +
                                      prpCitemKindSchema.getKindCode() + "，";
            }
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }
          //险别名称
          else if (strColname.equals("kindname") &&
                   !prpCitemKindSchema.getKindCode().equals(prpPitemKindSchema.
              getKindCode())) {
            // The kind name column prints names but fires only when the kind codes differ, so a
            // renamed kind with the same code produces no row.
            if (prpPitemKindSchema.getKindCode().length() == 0) {
              strKindNameString = "    " + strColCname + "变更为" +
                                      prpCitemKindSchema.getKindName() + "，";
            }
            else {
              strKindNameString = "    " + strColCname + "由" +
                                      prpPitemKindSchema.getKindName() + "变更为" +
                                      prpCitemKindSchema.getKindName() + "，";
            }
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }
          //单位保额
          else if (strColname.equals("unitamount") &&
                   Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
                                          getUnitAmount())) !=
                   Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.
              getUnitAmount()))) {
            // Unit amount shows the policy currency in front of both the old and the new figures.
            if (prpPitemKindSchema.getUnitAmount().length() == 0) {
              strKindNameString = "    " + strColCname + "变更为" +
                                      prpCitemKindSchema.getCurrency() +
                                      prpCitemKindSchema.getUnitAmount() +
                                      "，";
            }
            else {
              // The old figure uses the policy currency here, while the amount and value branches
              // use the endorsement currency for the old side.
              strKindNameString = "    " + strColCname + "由" +
                                      prpCitemKindSchema.getCurrency() +
                                      prpPitemKindSchema.getUnitAmount() +
                                      "变更为" +
                                      prpCitemKindSchema.getCurrency() +
                                      prpCitemKindSchema.getUnitAmount() +
                                      "，";
            }
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }
          //数量
          else if (strColname.equals("quantity") &&
                   Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
                                          getQuantity())) !=
                   Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.
              getQuantity()))) {
            if (prpPitemKindSchema.getQuantity().length() == 0) {
              strKindNameString = "    " + strColCname + "变更为" +
                                      prpCitemKindSchema.getQuantity() + "，";
            }
            else {
              strKindNameString = "    " + strColCname + "由" +
                                      prpPitemKindSchema.getQuantity() + "变更为" +
                                      prpCitemKindSchema.getQuantity() + "，";
            }
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }
          //保额：从「币别XXXX变更为币别XXXX」
          else if (strColname.equals("amount") &&
                   Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
                                          getAmount())) !=
                   Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.
              getAmount()))) {
            if (prpPitemKindSchema.getAmount().length() == 0) {
              strKindNameString = "    " + strColCname + "变更为" +
                                      prpCitemKindSchema.getCurrency() +
                                      decFormat2(Double.parseDouble(prpCitemKindSchema.
                  getAmount())) + "，";
            }
            else {
              // Amounts are shown with two decimals and each side keeps its own currency, e.g.
              // "由CNY100000.00变更为CNY120000.00".
              strKindNameString = "    " + strColCname + "由" +
                                      prpPitemKindSchema.getCurrency() +
                                      decFormat2(Double.parseDouble(
                  prpPitemKindSchema.
                  getAmount()))
                                      + "变更为" +
                                      prpCitemKindSchema.getCurrency() +
                                      decFormat2(Double.parseDouble(
                  prpCitemKindSchema.
                  getAmount())) + "，";
            }
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }
          //标的价值：从「币别XXXX变更为币别XXXX」
          else if (strColname.equals("value") &&
                   Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
                                          getValue())) !=
                   Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.
              getValue()))) {
            if (prpPitemKindSchema.getValue().length() == 0) {
              strKindNameString = "    " + strColCname + "变更为" +
                                      prpCitemKindSchema.getCurrency() +
                                      decFormat2(Double.parseDouble(
                  prpCitemKindSchema.
                  getValue())) + "，";
            }
            else {
              strKindNameString = "    " + strColCname + "由" +
                                      prpPitemKindSchema.getCurrency() +
                                      decFormat2(Double.parseDouble(
                  prpPitemKindSchema.
                  getValue()))
                                      + "变更为" +
                                      prpCitemKindSchema.getCurrency() +
                                      decFormat2(Double.parseDouble(
                  prpCitemKindSchema.
                  getValue())) + "，";
            }
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }
          //标的免赔额
          else if (strColname.equals("deductible") &&
                   Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
                                          getDeductible())) !=
                   Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.
              getDeductible()))) {
            if (prpPitemKindSchema.getDeductible().length() == 0) {
              strKindNameString = "    " + strColCname + "变更为" +
                                      prpCitemKindSchema.getDeductible() + "，";
            }
            else {
              strKindNameString = "    " + strColCname + "由" +
                                      prpPitemKindSchema.getDeductible() + "变更为" +
                                      prpCitemKindSchema.getDeductible() + "，";
            }
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }
          //标的免赔率
          else if (strColname.equals("deductiblerate") &&
                   Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
                                          getDeductibleRate())) !=
                   Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.
              getDeductibleRate()))) {
            if (prpPitemKindSchema.getDeductibleRate().length() == 0) {
              strKindNameString = "    " + strColCname + "变更为" +
                                      prpCitemKindSchema.getDeductibleRate() +
                                      "%" + "，";
            }
            else {
              strKindNameString = "    " + strColCname + "由" +
                                      prpPitemKindSchema.getDeductibleRate() +
                                      "%" + "变更为" +
                                      prpCitemKindSchema.getDeductibleRate() +
                                      "%" + "，";
            }
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }
          // 费率
          else if (strColname.equals("rate") &&
                   Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
                                          getRate())) !=
                   Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.
              getRate()))) {
            // Rates are printed with decFormat2, so a rate with more than two decimals is rounded
            // in the text.
            if (prpPitemKindSchema.getRate().length() == 0) {
              strKindNameString = "    " + strColCname + "变更为" +
                                      decFormat2(prpCitemKindSchema.getRate()) +
                                      "，";
            }
            else {
              strKindNameString = "    " + strColCname + "由" +
                                      decFormat2(prpPitemKindSchema.getRate()) +
                                      "变更为" +
                                      decFormat2(prpCitemKindSchema.getRate()) +
                                      "，";
            }
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }
          // 家庭名称
          else if (strColname.equals("familyname") &&
                   !prpCitemKindSchema.getFamilyName().equals(prpPitemKindSchema.
              getFamilyName())) {
            if (prpPitemKindSchema.getFamilyName().length() == 0) {
              strKindNameString = "    " + strColCname + "变更为" +
                                      prpCitemKindSchema.getFamilyName() + "，";
            }
            else {
              strKindNameString = "    " + strColCname + "由" +
                                      prpPitemKindSchema.getFamilyName() + "变更为" +
                                      prpCitemKindSchema.getFamilyName() + "，";
            }
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }
          // 型号
          else if (strColname.equals("model") &&
                   !prpCitemKindSchema.getModel().equals(prpPitemKindSchema.
              getModel())) {
            if (prpPitemKindSchema.getModel().length() == 0) {
              strKindNameString = "    " + strColCname + "变更为" +
                                      prpCitemKindSchema.getModel() + "，";
            }
            else {
              strKindNameString = "    " + strColCname + "由" +
                                      prpPitemKindSchema.getModel() + "变更为" +
                                      prpCitemKindSchema.getModel() + "，";
            }
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }
          //标的明细名称
          else if (strColname.equals("itemdetailname") &&
                  !prpCitemKindSchema.getItemDetailName().equals(prpPitemKindSchema.
             getItemDetailName())) {
            if (prpPitemKindSchema.getItemDetailName().length() == 0) {
              strKindNameString = "    " + strColCname + "变更为" +
                                      prpCitemKindSchema.getItemDetailName() + "，";
            }
            else {
              strKindNameString = "    " + strColCname + "由" +
                                      prpPitemKindSchema.getItemDetailName() + "变更为" +
                                      prpCitemKindSchema.getItemDetailName() + "，";
            }
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);            
          }
          //基准保费
          else if (strColname.equals("basepremium") &&
                   Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
                                          getBasePremium())) !=
                   Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.
              getBasePremium()))) {
            // Base premium is printed as stored, without formatting, with the policy currency on
            // both sides.
            if (prpPitemKindSchema.getBasePremium().length() == 0) {
              strKindNameString = "    " + strColCname + "变更为" +
                                      prpCitemKindSchema.getCurrency() +
                                      prpCitemKindSchema.getBasePremium() +
                                      "，";
            }
            else {
              strKindNameString = "    " + strColCname + "由" +
                                      prpCitemKindSchema.getCurrency() +
                                      prpPitemKindSchema.getBasePremium() +
                                      "变更为" +
                                      prpCitemKindSchema.getCurrency() +
                                      prpCitemKindSchema.getBasePremium() +
                                      "，";
            }
            iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }
          else if (strColname.equals("adjustrate") &&
                  Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
                                          getAdjustRate())) !=
                  Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.
             getAdjustRate()))) {
         if (prpPitemKindSchema.getAdjustRate().length() == 0) {
           strKindNameString = "    " + strColCname + "变更为" +
                                   prpCitemKindSchema.getAdjustRate() +
                                   "，";
         }
         else {
           strKindNameString = "    " + strColCname + "由" +
                                   prpPitemKindSchema.getAdjustRate() +
                                   "变更为" + 
                                   prpCitemKindSchema.getAdjustRate() +
                                   "，";
         }
         iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }else if (strColname.equals("persontype") &&
                  !prpCitemKindSchema.getPersonType().equals(prpPitemKindSchema.
                  getPersonType())) {
           if (prpPitemKindSchema.getPersonType().length() == 0) {
             strKindNameString = "    " + strColCname + "变更为" +
                                     prpCitemKindSchema.getPersonType() +
                                     "，";
           }
           else {
             strKindNameString = "    " + strColCname + "由" +
                                     prpPitemKindSchema.getPersonType() +
                                     "变更为" + 
                                     prpCitemKindSchema.getPersonType() +
                                     "，";
           }
           iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }else if (strColname.equals("quantitynewborn") &&
                  prpCitemKindSchema.getQuantityNewBorn()!=prpPitemKindSchema.
                  getQuantityNewBorn()) {
           // QuantityNewBorn is compared with != and a zero old value is treated as empty, giving
           // the short form.
           if (prpPitemKindSchema.getQuantityNewBorn()==0L) {
             strKindNameString = "    " + strColCname + "变更为" +
                                     prpCitemKindSchema.getQuantityNewBorn() +
                                     "，";
           }
           else {
             strKindNameString = "    " + strColCname + "由" +
                                     prpPitemKindSchema.getQuantityNewBorn() +
                                     "变更为" + 
                                     prpCitemKindSchema.getQuantityNewBorn() +
                                     "，";
           }
           iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }else if (strColname.equals("chargenewbornflag") &&
                  !prpCitemKindSchema.getChargeNewBornFlag().equals(prpPitemKindSchema.
                  getChargeNewBornFlag())) {
           if (prpPitemKindSchema.getChargeNewBornFlag().length() == 0) {
             strKindNameString = "    " + strColCname + "变更为" +
                                     prpCitemKindSchema.getChargeNewBornFlag() +
                                     "，";
           }
           else {
             strKindNameString = "    " + strColCname + "由" +
                                     prpPitemKindSchema.getChargeNewBornFlag() +
                                     "变更为" + 
                                     prpCitemKindSchema.getChargeNewBornFlag() +
                                     "，";
           }
           iLineNo = setEndorseText (iEndorse, strKindNameString, iLineNo);
          }
        }
      }
    }
    //1-2.5) 变更短期险保费计算公式---------------------------------------------
    if (dblChgPremiumTotal == 0) {} else { //必须有费用才显示公式

      //公式部分--------------
      if (!strRiskCode.equals("2701")) {
          // Formulas appear only when the summed change of U kinds is non-zero and the risk is not
          // 2701. Risks 2740 and 2801 show a plain difference formula; every other risk shows the
          // generic amount-and-rate formula.
          if (strRiskCode.equals("2740")
                  || strRiskCode.equals("2801")) {
              strPtext = "计算公式如下:";
              iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
              strPtext = "  增收/退还保费 = 现保费 - 原保费";
              iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
              // For 2740 and 2801 only the policy's first item kind is checked. If it is flagged
              // U, one result row shows its change with 增收 or 退还.
              if (iPolicy.getBLPrpCitemKind().getArr(0).getFlag().length() >= 1
                      && iPolicy.getBLPrpCitemKind().getArr(0).getFlag().substring(0,
                              1).equals("U")) {
                  ipcurr = iEndorse.getBLPrpPitemKind().search(
                          iPolicy.getBLPrpCitemKind().getArr(0).getItemKindNo());
                  prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
                  dblKindChgPremium = Double.parseDouble(ChgData
                          .chgStrZero(prpPitemKindSchema.getChgPremium()));
                  if (dblKindChgPremium > 0) { // 增加保费
                      strWord = "  增收";
                  } else {
                      if (dblKindChgPremium < 0) { // 减少保费
                          strWord = "  退还";
                          dblKindChgPremium = dblKindChgPremium * -1;
                      }
                  }
                  strPtext = strWord + "保费 = "
                          + decFormat2(Str.round(dblKindChgPremium, 2));
                  iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
              }
          } else {
              // Template for the other risks; each kind's figures follow in the subtotal loop
              // below.
              strPtext = "计算公式如下:";
              iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
              strPtext = "　　增收/退还保费 = (保额变化量*原费率*原优惠比例*原短期费率系数"
                          +"+新保额*(新费率*新优惠比例-原费率*原优惠比例)*原短期费率系数"
                          +")*批改短期系数";
              iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
          }

      }
    //小计部分--------------
    for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
      if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 1 &&
          iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
          equals("U")) { //变动保险记录
        // 2740 and 2801 skip the per-kind figures, since their single difference row was already
        // written above.
        if (strRiskCode.equals("2740")
                || strRiskCode.equals("2801")){
        }	
      else{
        ipcurr = iEndorse.getBLPrpPitemKind().search(iPolicy.getBLPrpCitemKind().
            getArr(i).getItemKindNo());
        prpCitemKindSchema = iPolicy.getBLPrpCitemKind().getArr(i);
        prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
        // The change in amount keeps its sign as a "-" label and is printed as a magnitude.
        dblChgAmount = Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.
            getChgAmount()));
        if (dblChgAmount < 0) {
          labelChgAmount = "-";
          dblChgAmount = dblChgAmount * -1;
        }
        else {
          labelChgAmount = "";
        }

       
        
        dblAmount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
            getAmount()));

        dblShortRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
            getShortRate()));

        dblShortRateOld = Double.parseDouble(ChgData.
                                             chgStrZero(prpPitemKindSchema.
            getShortRate()));

        //文字描述
        dblKindChgPremium = Double.parseDouble(ChgData.chgStrZero(
            prpPitemKindSchema.getChgPremium()));
        // The premium label and the 增收/退还 prefix depend on the stored change of this kind. A zero
        // change clears the label but keeps whatever prefix an earlier kind left in strWord.
        if (dblKindChgPremium > 0) { //增加保费
          labelChgPremium = "";
          strWord = "　　增收保费 :" +
              decFormat2(Str.round(dblKindChgPremium, 2)) +
              "\r\n";

        }
        else if (dblKindChgPremium < 0) { //减少保费
          labelChgPremium = "-";
          dblKindChgPremium = dblKindChgPremium * -1;
          strWord = "　　退还保费 :" +
              decFormat2(Str.round(dblKindChgPremium, 2)) +
              "\r\n";

        }
        else {
          labelChgPremium = "";
        }
        // Rates are rounded to two decimals before they are printed in the formula.
        dblRate = Str.round(Double.parseDouble(ChgData.chgStrZero(
            prpCitemKindSchema.getRate())), 2);
        dblOldRate = Str.round(Double.parseDouble(ChgData.chgStrZero(
            prpPitemKindSchema.
            getRate())), 2);
        dblChgRate = dblRate - dblOldRate;
        if (dblChgRate < 0) {
          dblChgRate = dblChgRate * -1;
        }
        dblDiscount=Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
                                                          getDiscount()));
        dblDiscountOld=Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.
            getDiscount()));   
      // Prints ((±Δamount)*old rate*old discount%*old short% + new amount*(new rate*new discount%
      // − old rate*old discount%)*old short%)*new short% = ±stored change. Example: Δ2000, rates
      // 2‰, discounts 100%, old short 100%, new amount 12000, new short 50% evaluates to 2.00.
      strPtext = strWord + "　　计算公式=" +
          "((" +  labelChgAmount + decFormat2(Str.round(dblChgAmount, 2)) + " )* " +
          decFormat2(Str.round(dblOldRate, 2)) + strCalculator + " * " +
          decFormat4 (Str.round(dblDiscountOld, 4)) + "%" + " * " +
          decFormat4 (Str.round(dblShortRateOld, 4)) + "%" + "+" +
          decFormat2(Str.round(dblAmount, 2)) + "*" + "(" +
          decFormat2 (Str.round(dblRate, 2))+strCalculator+"*"+
          decFormat4 (Str.round(dblDiscount, 4))+"%"+"-"+
              decFormat2 (Str.round(dblOldRate, 2))+strCalculator+"*"+
          decFormat4 (Str.round(dblDiscountOld, 4))+"%"+")"+"*" +
          decFormat4 (Str.round(dblShortRateOld, 4))+"%"+")"+"*" +
          decFormat4 (Str.round(dblShortRate, 4)) + "%"+
          " = " + labelChgPremium +
          decFormat2(Str.round(dblKindChgPremium, 2));
        // Non-2701 risks get the formula row. 2701 prints the kind name with the prefix, then the
        // template chosen by construct row 0's Remark.
        if (!strRiskCode.equals("2701")) {
          
        	iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }
        else {
          // Needs at least one construct row. The Remark value selects the 01, 02 or 03 template
          // in ptextFor2701.
          String calculateType = iPolicy.getBLPrpCmainConstruct().getArr(0).
              getRemark();
          strPtext = prpCitemKindSchema.getKindName() + strWord;
          iLineNo = setEndorseText (iEndorse, strPtext, iLineNo);
          strPtext = ptextFor2701(calculateType);
          iLineNo = setEndorseText (iEndorse, strPtext, iLineNo); 
      }
      }
     }
    }
   }
    /**================================================================
         2、退保计算
    =================================================================*/
    //退保计算部分===============================================================
    strKindString = "";
    // The surrender pass adds the stored ChgPremium values without ChgData.chgStrZero, so an empty
    // change on a B row throws NumberFormatException.
    dblChgPremiumTotal = 0.0;
    for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
      if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 1 &&
          iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
          equals("B")) {
        // B rows are paired by ItemKindNo like the other passes, and their names are joined with
        // 、.
        prpCitemKindSchema = iPolicy.getBLPrpCitemKind().getArr(i);
        ipcurr = iEndorse.getBLPrpPitemKind().search(prpCitemKindSchema.
            getItemKindNo());
        prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
        iCountb++;
        dbPrpDkind.getInfo(prpCitemKindSchema.getRiskCode(), //读险种险别名称
                           prpCitemKindSchema.getKindCode());
        strKindName = dbPrpDkind.getKindCName();
        strKindString +=prpCitemKindSchema.getKindName().trim() + "、";
        dblChgPremiumTotal += Double.parseDouble(prpPitemKindSchema.
                                                   getChgPremium());
      }
    }
    if (iCountb > 0) {
      strPtext = "<<退保标的/保险责任清单>>";
      iLineNo = setEndorseText (iEndorse, strPtext, iLineNo);
      // Surrender changes are negative, so the total is turned positive for the 退还 sentence.
      if (dblChgPremiumTotal < 0) {
        dblChgPremiumTotal = dblChgPremiumTotal * -1;
      }
      //去掉末尾的顿号
      strKindString = strKindString.substring(0, strKindString.length() - 1);
      strPtext = "退保" + strKindString + "," +
          "退还保费" + decFormat2(Str.round(dblChgPremiumTotal, 2)) +
          "元整" + " \r\n";
        iLineNo = setEndorseText (iEndorse, strPtext, iLineNo);
      // Risks other than 2701 get one formula row: 退还保费 = 原保费 — 现保费.
      if (!strRiskCode.equals("2701")) {
          strPtext = "　　退还保费计算公式如下:";
    	  strPtext = "　　退还保费 = 原保费 — 现保费";
          iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
          
      }
    }
    for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
      if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 1 &&
          iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
          equals("B")) {
        prpCitemKindSchema = iPolicy.getBLPrpCitemKind().getArr(i);
        ipcurr = iEndorse.getBLPrpPitemKind().search(prpCitemKindSchema.
            getItemKindNo());
        prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
        // Shows old premium minus new premium, then the negated change as a raw double. Example:
        // old "500", new "350", ChgPremium -150 prints "500 -350 = 150.0".
        strPtext = "　　" + prpCitemKindSchema.getFamilyName() + "退保" +
            prpCitemKindSchema.getKindName() +
            "退还保费 = " +
            prpPitemKindSchema.getPremium() +
            " -" +
            prpCitemKindSchema.getPremium() +
            " = " +
            (Double.parseDouble(prpPitemKindSchema.getChgPremium()) *
             -1.0) + "\r\n";
        // For 2701 each surrendered kind writes the construction template instead of the
        // subtraction.
        if (!strRiskCode.equals("2701")) {
          iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }
        else {
          String calculateType = iPolicy.getBLPrpCmainConstruct().getArr(0).
              getRemark();
          strPtext = ptextFor2701(calculateType);
          iLineNo = setEndorseText (iEndorse, strPtext, iLineNo);        }
      }
    }
    return iLineNo;
  }

    /**
     * Indexes the endorsement insured rows by SerialNo and walks the policy insured rows. Rows
     * with InsuredFlag "2" are skipped on both sides; those are the rows ptextForAppliInsured
     * handles. Each remaining row is sent to the insert/delete or update writer by the first
     * character of its Flag.
     */
    public int ptextForInsured(BLPolicy iPolicy,BLEndorse iEndorse,int iLineNo) throws UserException,Exception {
        PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
        PrpPinsuredSchema prpPinsuredSchema = new PrpPinsuredSchema();
        int endorseInsuredCount = iEndorse.getBLPrpPinsured().getSize();
        Hashtable endorseInsuredHash = new Hashtable(endorseInsuredCount);
        //批改后的被保人按序号索引，跳过标志为2的记录
        for(int i=0;i<endorseInsuredCount;i++){
            prpPinsuredSchema = iEndorse.getBLPrpPinsured().getArr(i);
            // Only rows with a flag other than "2" enter the index, so the lookups below never
            // return applicant rows.
            if(!prpPinsuredSchema.getInsuredFlag().equals("2")){
                endorseInsuredHash.put(prpPinsuredSchema.getSerialNo(), prpPinsuredSchema);
            }
        }
        //按保单被保人的变更标志（I增加、D删除、U修改）生成批文
        for(int i=0;i<iPolicy.getBLPrpCinsured().getSize();i++){
            prpCinsuredSchema = iPolicy.getBLPrpCinsured().getArr(i);
            if(!prpCinsuredSchema.getInsuredFlag().equals("2")){
                // The endorsement row with the same SerialNo is taken as the pre-change version of
                // this insured.
                prpPinsuredSchema = (PrpPinsuredSchema)endorseInsuredHash.get(prpCinsuredSchema.getSerialNo());
                // A null residence is set to "" so that ptextForInsuredUpdate can compare
                // residences with equals.
                if(prpPinsuredSchema.getResidence()==null){
                    prpPinsuredSchema.setResidence("");
                }
                // The three checks are separate ifs, but a Flag starts with only one character, so
                // at most one writer runs per row.
                if(iPolicy.getBLPrpCinsured().getArr(i).getFlag().length()>0
                        && iPolicy.getBLPrpCinsured().getArr(i).getFlag().substring(0,1).equals("I")){
                    iLineNo=ptextForInsuredInsertDelete(prpCinsuredSchema,"i",iEndorse,iLineNo,i);
                }
                if(iPolicy.getBLPrpCinsured().getArr(i).getFlag().length()>0
                        && iPolicy.getBLPrpCinsured().getArr(i).getFlag().substring(0,1).equals("D")){
                    iLineNo=ptextForInsuredInsertDelete(prpCinsuredSchema,"d",iEndorse,iLineNo,i);
                }
                if(iPolicy.getBLPrpCinsured().getArr(i).getFlag().length()>0
                        && iPolicy.getBLPrpCinsured().getArr(i).getFlag().substring(0,1).equals("U")){
                    iLineNo=ptextForInsuredUpdate(prpCinsuredSchema,prpPinsuredSchema,iEndorse,iPolicy,iLineNo);
                }
            }
        }
        return iLineNo;
    }

    /**
     * Writes one insert or delete entry for an insured row. Rows with InsuredFlag "9" are written
     * as death beneficiary changes, and all other rows as a single add or remove line. strOption
     * is "i" or "d".
     */
    public int ptextForInsuredInsertDelete(PrpCinsuredSchema iPrpCinsuredSchema,String strOption,BLEndorse iEndorse,int iLineNo,int i) throws UserException,Exception {
        String strPtext="";
        String strCdata="";
        String strInsuredName="";
        DBPrpDcode dbPrpDcode = new DBPrpDcode();
        DBPrpDcode dbPrpDcodeRelation = new DBPrpDcode();
        // The beneficiary path first finds the insured person this beneficiary belongs to. It
        // matches the endorsement SerialNo against RelateSerialNo; the last match wins.
        if(iPrpCinsuredSchema.getInsuredFlag().equals("9")){

            for( int j=0;j<iEndorse.getBLPrpPinsured().getSize();j++){
                if(iEndorse.getBLPrpPinsured().getArr(j).getSerialNo().equals(iPrpCinsuredSchema.getRelateSerialNo()))
                    strInsuredName=iEndorse.getBLPrpPinsured().getArr(j).getInsuredName();//被保人姓名
            }
            strPtext = "被保险人" + strInsuredName +"的受益人变更如下：";
            iLineNo=setEndorseText(iEndorse,strPtext,iLineNo);
            // Insert: under the title, the previous beneficiary is written as a bare label when
            // the endorsement has insured rows, or as 法定 (statutory) when it has none.
            if(strOption.equals("i")){
                strPtext = "<<变更受益人信息>>";
                iLineNo=setEndorseText(iEndorse,strPtext,iLineNo);
                if(iEndorse.getBLPrpPinsured().getSize()!=0){
                dbPrpDcode.getInfo("InsuredIdentity", iEndorse.getBLPrpPinsured().getArr(0).getInsuredIdentity());
                dbPrpDcodeRelation.getInfo("InsuredIdentity", iEndorse.getBLPrpPinsured().getArr(0).getApplyrealation());
                strPtext = "原身故受益人：";
                   iLineNo=setEndorseText(iEndorse,strPtext,iLineNo);
                  }else{strPtext = "原身故受益人：法定";
                  iLineNo=setEndorseText(iEndorse,strPtext,iLineNo);}
                  // The new beneficiary line translates InsuredIdentity (relation to the insured)
                  // and Applyrealation (relation to the applicant). Both use the "InsuredIdentity"
                  // code type.
                  dbPrpDcode.getInfo("InsuredIdentity", iPrpCinsuredSchema.getInsuredIdentity());
                  dbPrpDcodeRelation.getInfo("InsuredIdentity", iPrpCinsuredSchema.getApplyrealation());
                strPtext = "现身故受益人：姓名"+ iPrpCinsuredSchema.getInsuredName()+"，证件号码："+
                              iPrpCinsuredSchema.getIdentifyNumber() +"，与投保人关系："+dbPrpDcodeRelation.getCodeCName()+
                              "，与被保险人关系：" + dbPrpDcode.getCodeCName()+"，受益份额：" + iPrpCinsuredSchema.getBenefitRate();
                iLineNo=setEndorseText(iEndorse,strPtext,iLineNo);
            }
           // Delete: the removed row is printed as the former beneficiary. Its two relation names
           // come from lookups on endorsement insured row 0.
           if(strOption.equals("d")){
               strPtext = "<<变更受益人信息>>";
               iLineNo=setEndorseText(iEndorse,strPtext,iLineNo);
               dbPrpDcode.getInfo("InsuredIdentity", iEndorse.getBLPrpPinsured().getArr(0).getInsuredIdentity());
               dbPrpDcodeRelation.getInfo("InsuredIdentity", iEndorse.getBLPrpPinsured().getArr(0).getApplyrealation());
                strPtext = "原身故受益人：姓名"+ iPrpCinsuredSchema.getInsuredName()+"，证件号码："+
                              iPrpCinsuredSchema.getIdentifyNumber() +"，与投保人关系："+dbPrpDcodeRelation.getCodeCName()+
                              "，与被保险人关系：" + dbPrpDcode.getCodeCName()+"，受益份额：" + iPrpCinsuredSchema.getBenefitRate();
                    iLineNo=setEndorseText(iEndorse,strPtext,iLineNo);
               // After a deletion the current beneficiary reads 法定 when this row's name is null or
               // empty; otherwise only the label is written.
               if(iPrpCinsuredSchema.getInsuredName()==null || iPrpCinsuredSchema.getInsuredName().equals("")){
                   strPtext = "现身故受益人：法定";
                   iLineNo=setEndorseText(iEndorse,strPtext,iLineNo);
                         }else{
                              dbPrpDcode.getInfo("InsuredIdentity", iPrpCinsuredSchema.getInsuredIdentity());
                             dbPrpDcodeRelation.getInfo("InsuredIdentity", iPrpCinsuredSchema.getApplyrealation());
                             strPtext = "现身故受益人：";
                             iLineNo=setEndorseText(iEndorse,strPtext,iLineNo);
                             }
            }
       }else{
            // Ordinary insured rows produce one line: add or remove, the name, the identity
            // document type name from the "IdentifyType" code type, and the number.
            if(strOption.equals("i")){ strPtext = "  增加被保人"; }
            if(strOption.equals("d")){ strPtext = "  删除被保人"; }
            strPtext += iPrpCinsuredSchema.getInsuredName();
            //证件类型
            dbPrpDcode.getInfo("IdentifyType", iPrpCinsuredSchema.getIdentifyType());
            strCdata=dbPrpDcode.getCodeCName();
            strPtext += "，" + strCdata + "号码:"+ iPrpCinsuredSchema.getIdentifyNumber();
            iLineNo=setEndorseText(iEndorse,strPtext,iLineNo);

        }

        return iLineNo;

   }


  /*******************************************************************************
   * 被保险人/受益人信息变更批文
   * <br>被保险人信息变更
   * <br>受益人信息变更
   * 
   * @return 写入批文后的行号
   ******************************************************************************/
  public int ptextForInsuredUpdate(PrpCinsuredSchema iPrpCinsuredSchema,
      PrpPinsuredSchema iPrpPinsuredSchema, BLEndorse iEndorse, BLPolicy iPolicy, int iLineNo)
      throws UserException, Exception
  {
    String strPtext = "";
    String strPdata = "";
    String strCdata = "";
    String tempPtext = "";
    String strInsuredName = "";
    String strRiskCode = "";
    int iccurr = 0,ipcurr = 0;
    int intcount = 0;
    DBPrpDcode dbPrpDcode = new DBPrpDcode();
    DBPrpDcode dbPrpDcode1 = new DBPrpDcode();
    
    // Flag "1" rows (insured persons) start with a title and a "被保险人X的" lead-in that uses the old
    // name. Both this and the beneficiary branch also require a non-blank RiskCode.
    if (iPrpCinsuredSchema.getRiskCode().trim().length() > 0 
        && iPrpCinsuredSchema.getInsuredFlag().trim().length() > 0 
        && iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1')
    { // 被保险人信息变更
      strPtext = "<<变更被保险人信息>>";
      iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      
      strPtext = "被保险人" + iPrpPinsuredSchema.getInsuredName() + "的";
      iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    }
    else if (iPrpCinsuredSchema.getRiskCode().trim().length() > 0 
        && iPrpCinsuredSchema.getInsuredFlag().trim().length() > 0 
        && iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '9' )
    { // 受益人信息变更
      // Flag "9" rows (beneficiaries) look up the old relations first, because the two DBPrpDcode
      // objects are reused for the new values further down.
      dbPrpDcode.getInfo("InsuredIdentity",iPrpPinsuredSchema.getInsuredIdentity());
      dbPrpDcode1.getInfo("InsuredIdentity",iPrpPinsuredSchema.getApplyrealation());
      strPtext = "<<变更受益人信息>>";
      iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      
      // The insured's name is found through RelateSerialNo, as in the insert/delete writer.
      for( int j = 0 ; j < iEndorse.getBLPrpPinsured().getSize() ; j++)
      {
        if(iEndorse.getBLPrpPinsured().getArr(j).getSerialNo().equals(iPrpCinsuredSchema.getRelateSerialNo()))
        {
          strInsuredName = iEndorse.getBLPrpPinsured().getArr(j).getInsuredName();
        }
      }
      strPtext = "被保险人" + strInsuredName + "的受益人变更如下：";
      iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      
      // The former beneficiary line uses the endorsement row with its translated relations and
      // benefit share.
      strPtext = "原身故受益人：姓名" + iPrpPinsuredSchema.getInsuredName() + "，证件号码："
            + iPrpPinsuredSchema.getIdentifyNumber() + "，与投保人关系："
            + dbPrpDcode1.getCodeCName() + "，与被保险人关系：" + dbPrpDcode.getCodeCName()
            + "，受益份额：" + iPrpPinsuredSchema.getBenefitRate();
      iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      
      // The lookups are redone with the policy row's codes before the current beneficiary line is
      // written.
      dbPrpDcode.getInfo("InsuredIdentity",iPrpCinsuredSchema.getInsuredIdentity());
      dbPrpDcode1.getInfo("InsuredIdentity",iPrpCinsuredSchema.getApplyrealation());
      strPtext = "现身故受益人：姓名" + iPrpCinsuredSchema.getInsuredName() + "，证件号码："
          + iPrpCinsuredSchema.getIdentifyNumber() + "，与投保人关系："
          + dbPrpDcode1.getCodeCName() + "，与被保险人关系：" + dbPrpDcode.getCodeCName()
          + "，受益份额：" + iPrpCinsuredSchema.getBenefitRate();
      iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    }
    
    // The name change line is written only for insured rows (flag 1); beneficiary name changes
    // appear in the full lines above.
    if (!iPrpCinsuredSchema.getInsuredName().equals(iPrpPinsuredSchema.getInsuredName()) 
        && iPrpCinsuredSchema.getRiskCode().trim().length() > 0 
        && iPrpCinsuredSchema.getInsuredFlag().trim().length() > 0 
        && iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1')
    { // 被保险人名称变更
      strPtext = "被保险人名称由 " + iPrpPinsuredSchema.getInsuredName() + "变更为"
          + iPrpCinsuredSchema.getInsuredName() + ",";
      iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    }
    
    strRiskCode = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();
    // Customer nature differences are written only for risk 2743. Both codes go through the
    // "InsuredNature" code type.
    if ("2743".equals(strRiskCode))
    {
      // 客户性质变更
      if (!iPrpCinsuredSchema.getInsuredNature().equals(iPrpPinsuredSchema.getInsuredNature()))
      {// 当新旧被保险人的客户性质不同时
        dbPrpDcode.getInfo("InsuredNature",iPrpCinsuredSchema.getInsuredNature());
        strCdata = dbPrpDcode.getCodeCName();// 新值
        dbPrpDcode.getInfo("InsuredNature",iPrpPinsuredSchema.getInsuredNature());
        strPdata = dbPrpDcode.getCodeCName();// 旧值
        strPtext = "客户性质由 " + strPdata + "变更为" + strCdata + ",";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }
    }
    
    // 客户住所地/工作地址变更
    if (!iPrpCinsuredSchema.getResidence().equals(iPrpPinsuredSchema.getResidence()) 
        && !iPrpPinsuredSchema.getInsuredFlag().equals("9"))
    {
      // Residence is skipped when the old row's flag is "9". ptextForInsured has already replaced
      // a null old residence with "".
      if (iPrpPinsuredSchema.getResidence().length() ==0) 
        strPtext = "    客户住所地/工作地址变更为" + iPrpCinsuredSchema.getResidence() + ",";
      else
        strPtext = "    客户住所地/工作地址由" + iPrpPinsuredSchema.getResidence() + "变更为"
            + iPrpCinsuredSchema.getResidence() + ",";
      iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    }

    // 证件类型变更
    if (!iPrpCinsuredSchema.getIdentifyType().equals(iPrpPinsuredSchema.getIdentifyType()))
    {
      // The new name is read before the same lookup object is reused for the old code.
      dbPrpDcode.getInfo("IdentifyType",iPrpCinsuredSchema.getIdentifyType());
      strCdata = dbPrpDcode.getCodeCName();// 新值
      dbPrpDcode.getInfo("IdentifyType",iPrpPinsuredSchema.getIdentifyType());
      strPdata = dbPrpDcode.getCodeCName();// 旧值
      strPtext = "证件类型由 " + strPdata + "变更为" + strCdata + ",";
      iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    }
    // 证件号码变更
    if (!iPrpCinsuredSchema.getIdentifyNumber().equals(iPrpPinsuredSchema.getIdentifyNumber()))
    {
      if (iPrpPinsuredSchema.getIdentifyNumber().length() ==0)
        strPtext = "证件号码变更为" + iPrpCinsuredSchema.getIdentifyNumber() + ",";
      else
        strPtext = "证件号码由 " + iPrpPinsuredSchema.getIdentifyNumber() + "变更为"
            + iPrpCinsuredSchema.getIdentifyNumber() + ",";
      iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    }
    // 职业变更
    if (!iPrpCinsuredSchema.getOccupationCode().equals(iPrpPinsuredSchema.getOccupationCode()))
    {
      dbPrpDcode.getInfo("OccupationCode",iPrpCinsuredSchema.getOccupationCode());
      strCdata = dbPrpDcode.getCodeCName();
      // The old occupation is looked up with a new DBPrpDcode instance rather than the one that
      // served the new code.
      dbPrpDcode = new DBPrpDcode();
      dbPrpDcode.getInfo("OccupationCode",iPrpPinsuredSchema.getOccupationCode());
      strPdata = dbPrpDcode.getCodeCName();
      strPtext = "职业由" + strPdata + "变更为" + strCdata + ",";
      iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    }
    // 受益份额变更
    if (Double.parseDouble(ChgData.chgStrZero(iPrpCinsuredSchema.getBenefitRate())) != Double
        .parseDouble(ChgData.chgStrZero(iPrpPinsuredSchema.getBenefitRate())))
    {
      // Benefit shares are compared numerically after ChgData.chgStrZero and printed with a %
      // sign, e.g. 由50%变更为100%.
      if (iPrpPinsuredSchema.getBenefitRate().length()==0)
        strPtext = "受益份额变更为" + iPrpCinsuredSchema.getBenefitRate() + "%" + ",";
      else
        strPtext = "受益份额由" + iPrpPinsuredSchema.getBenefitRate() + "%变更为"
            + iPrpCinsuredSchema.getBenefitRate() + "%" + ",";
      iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    }
    // 客户地址变更
    if (!iPrpCinsuredSchema.getInsuredAddress().equals((iPrpPinsuredSchema.getInsuredAddress())))
    {
      if (iPrpPinsuredSchema.getInsuredAddress().length()==0)
        strPtext = "客户地址变更为" + iPrpCinsuredSchema.getInsuredAddress() + ",";
      else
        strPtext = "客户地址由" + iPrpPinsuredSchema.getInsuredAddress() + "变更为"
            + iPrpCinsuredSchema.getInsuredAddress() + ",";
      iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    }

    // 开户银行变更
    if (!iPrpCinsuredSchema.getBank().equals(iPrpPinsuredSchema.getBank()))
    {
      if (iPrpPinsuredSchema.getBank().length()==0)
        strPtext = "开户银行变更为" + iPrpCinsuredSchema.getBank() + ",";
      else
        strPtext = "开户银行由" + iPrpPinsuredSchema.getBank() + "变更为"
            + iPrpCinsuredSchema.getBank() + ",";
      iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    }
    // 账号变更
    if (!iPrpCinsuredSchema.getAccount().equals(iPrpPinsuredSchema.getAccount()))
    {
      if (iPrpPinsuredSchema.getAccount().length()==0)
        strPtext = " 帐号变更为" + iPrpCinsuredSchema.getAccount() + ",";
      else
        strPtext = " 帐号由" + iPrpPinsuredSchema.getAccount() + "变更为"
            + iPrpCinsuredSchema.getAccount() + ",";
      iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    }
    // 联系人变更
    if (!iPrpCinsuredSchema.getLinkerName().equals(iPrpPinsuredSchema.getLinkerName()))
    {
      if (iPrpPinsuredSchema.getLinkerName().length()==0)
        strPtext = " 联系人姓名变更为" + iPrpCinsuredSchema.getLinkerName() + ",";
      else
        strPtext = " 联系人姓名由" + iPrpPinsuredSchema.getLinkerName() + "变更为"
            + iPrpCinsuredSchema.getLinkerName() + ",";
      iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    }
    // 联系人地址变更
    if (!iPrpCinsuredSchema.getPostAddress().equals(iPrpPinsuredSchema.getPostAddress()))
    {
      if (iPrpPinsuredSchema.getPostAddress().length()==0)
        strPtext = " 联系人地址变更为" + iPrpCinsuredSchema.getPostAddress() + ",";
      else
        strPtext = " 联系人地址由" + iPrpPinsuredSchema.getPostAddress() + "变更为"
            + iPrpCinsuredSchema.getPostAddress() + ",";
      iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    }
    // 联系人邮编变更
    if (!iPrpCinsuredSchema.getPostCode().equals(iPrpPinsuredSchema.getPostCode()))
    {
      if (iPrpPinsuredSchema.getPostCode().length() == 0)
        strPtext = " 联系人邮编变更为" + iPrpCinsuredSchema.getPostCode() + ",";
      else
        strPtext = " 联系人邮编由" + iPrpPinsuredSchema.getPostCode() + "变更为"
            + iPrpCinsuredSchema.getPostCode() + ",";
      iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    }
    // 联系人电话变更
    if (!iPrpCinsuredSchema.getPhoneNumber().equals(iPrpPinsuredSchema.getPhoneNumber()))
    {
      if (iPrpPinsuredSchema.getPhoneNumber().length() == 0)
        strPtext = " 联系人电话变更为" + iPrpCinsuredSchema.getPhoneNumber() + ",";
      else
        strPtext = " 联系人电话由" + iPrpPinsuredSchema.getPhoneNumber() + "变更为"
            + iPrpCinsuredSchema.getPhoneNumber() + ",";
      iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    }
    // 联系人手机变更
    if (!iPrpCinsuredSchema.getMobile().equals(iPrpPinsuredSchema.getMobile()))
    {
      if (iPrpPinsuredSchema.getMobile().length() == 0)
        strPtext = " 联系人手机变更为" + iPrpCinsuredSchema.getMobile() + ",";
      else
        strPtext = " 联系人手机由" + iPrpPinsuredSchema.getMobile() + "变更为"
            + iPrpCinsuredSchema.getMobile() + ",";
      iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    }
    // 联系人Email变更
    if (!iPrpCinsuredSchema.getEmail().equals(iPrpPinsuredSchema.getEmail()))
    {
      if (iPrpPinsuredSchema.getEmail().length() == 0)
        strPtext = " 联系人电子邮箱变更为" + iPrpCinsuredSchema.getEmail() + ",";
      else
        strPtext = " 联系人电子邮箱由" + iPrpPinsuredSchema.getEmail() + "变更为"
            + iPrpCinsuredSchema.getEmail() + ",";
      iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    }
    //联系人语种变更
    if (!iPrpCinsuredSchema.getLanguage().equals(iPrpPinsuredSchema.getLanguage())) {
        String languagenew = "";
        String languageold = "";
        // Language codes are shown as names from the "Language" code type. Each lookup uses its
        // own new DBPrpDcode instance.
        if (iPrpPinsuredSchema.getLanguage().length() == 0) {
            dbPrpDcode = new DBPrpDcode();
            dbPrpDcode.getInfo("Language", iPrpCinsuredSchema.getLanguage());
            strPtext =
                    " 联系人语种更为" + dbPrpDcode.getCodeCName() + ",";
        } else {
            
            dbPrpDcode = new DBPrpDcode();
            dbPrpDcode.getInfo("Language", iPrpPinsuredSchema.getLanguage());
            languageold = dbPrpDcode.getCodeCName();
            
            dbPrpDcode = new DBPrpDcode();
            dbPrpDcode.getInfo("Language", iPrpCinsuredSchema.getLanguage());
            languagenew = dbPrpDcode.getCodeCName();
            
            strPtext = " 联系人语种由" + languageold + "变更为" + languagenew + ",";
        }
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    }
    // 自然人部分信息变更
    if (iPrpCinsuredSchema.getInsuredNature().equals("3"))
    {
      // Natural-person details (nature "3") are found by this insured's SerialNo in the policy
      // nature table. They are compared only when that row's Flag starts with U and a matching
      // endorsement row exists.
      iccurr = iPolicy.getBLPrpCinsuredNature().search(iPrpCinsuredSchema.getSerialNo());
      if (iccurr > -1)
      {
        PrpCinsuredNatureSchema prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
        prpCinsuredNatureSchema = iPolicy.getBLPrpCinsuredNature().getArr(iccurr);
        // A missing nature row (search returns -1) or a non-U flag skips the whole natural-person
        // block without any text.
        if (prpCinsuredNatureSchema.getFlag().length() > 0
            && prpCinsuredNatureSchema.getFlag().substring(0, 1).equals("U"))
        {
          ipcurr =
              iEndorse.getBLPrpPinsuredNature().search(prpCinsuredNatureSchema.getSerialNo());
          // The endorsement nature row is also matched by SerialNo; each field below is a separate
          // check, so several rows can appear.
          if (ipcurr > -1)
          {
            PrpPinsuredNatureSchema prpPinsuredNatureSchema = new PrpPinsuredNatureSchema();
            prpPinsuredNatureSchema = iEndorse.getBLPrpPinsuredNature().getArr(ipcurr);
            // 性别变更
            if (!prpCinsuredNatureSchema.getSex().equals(prpPinsuredNatureSchema.getSex()))
            {
              dbPrpDcode.getInfo("SexCode",prpCinsuredNatureSchema.getSex());
              strCdata = dbPrpDcode.getCodeCName();
              
              if (prpPinsuredNatureSchema.getSex().length()==0)
                 strPtext = "性别变更为" + strCdata + ",";
              else {
                 dbPrpDcode.getInfo("SexCode",prpPinsuredNatureSchema.getSex());
                 strPdata = dbPrpDcode.getCodeCName();
                 strPtext = "性别由" + strPdata + "变更为" + strCdata + ",";
              }
              iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }
            // 年龄变更
            if (!prpCinsuredNatureSchema.getAge().equals(prpPinsuredNatureSchema.getAge()))
            {
              if (prpPinsuredNatureSchema.getAge().length()==0)
                strPtext = "年龄变更为" + prpCinsuredNatureSchema.getAge() + ",";
              else
                strPtext = "年龄由" + prpPinsuredNatureSchema.getAge() + "变更为"
                    + prpCinsuredNatureSchema.getAge() + ",";
              iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }
            // 生日变更
            if (!prpCinsuredNatureSchema.getBirthday().equals(
                prpPinsuredNatureSchema.getBirthday()))
            {
              if (prpPinsuredNatureSchema.getBirthday().length()==0)
                strPtext = "出生日期变更为" + prpCinsuredNatureSchema.getBirthday() + ",";
              else
                strPtext = "出生日期由" + prpPinsuredNatureSchema.getBirthday() + "变更为"
                    + prpCinsuredNatureSchema.getBirthday() + ",";
              iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }
            
            // 被保险人健康状况变更
            if ("2743".equals(strRiskCode))
            {
                // Health is compared only for risk 2743 and shown through the "Health" code type.
                if (!prpCinsuredNatureSchema.getHealth().equals(
                        prpPinsuredNatureSchema.getHealth()))
              {
                dbPrpDcode.getInfo("Health",prpCinsuredNatureSchema.getHealth());
                strCdata = dbPrpDcode.getCodeCName();
                
                dbPrpDcode.getInfo("Health",prpPinsuredNatureSchema.getHealth());
                strPdata = dbPrpDcode.getCodeCName();
                
                if (prpPinsuredNatureSchema.getHealth().length()==0)
                  strPtext = "健康状况变更为" + strCdata + " ";
                else
                  strPtext = "健康状况由" + strPdata + "变更为" + strCdata + " ";
                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
              }
            }
            // 单位名称变更
            if (!prpCinsuredNatureSchema.getUnit().equals(prpPinsuredNatureSchema.getUnit()))
            {
              if (prpPinsuredNatureSchema.getUnit().length()==0)
                strPtext = "单位名称变更为" + prpCinsuredNatureSchema.getUnit() + ",";
              else
                strPtext = "单位名称由" + prpPinsuredNatureSchema.getUnit() + "变更为"
                    + prpCinsuredNatureSchema.getUnit() + ",";
              iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }
            // 单位邮编变更
            if (!prpCinsuredNatureSchema.getUnitPostCode().equals(
                prpPinsuredNatureSchema.getUnitPostCode()))
            {
              if (prpPinsuredNatureSchema.getUnitPostCode().length()==0)
                strPtext = "单位邮编变更为" + prpCinsuredNatureSchema.getUnitPostCode() + ",";
              else
                strPtext = "单位邮编由" + prpPinsuredNatureSchema.getUnitPostCode() + "变更为"
                    + prpCinsuredNatureSchema.getUnitPostCode() + ",";
              iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }
            // 户口所在地变更
            if (!prpCinsuredNatureSchema.getLocalPoliceStation().equals(
                prpPinsuredNatureSchema.getLocalPoliceStation()))
            {
              if (prpPinsuredNatureSchema.getLocalPoliceStation().length()==0)
                strPtext = "户口所在地变更为"
                    + prpCinsuredNatureSchema.getLocalPoliceStation() + ",";
              else
                strPtext = "户口所在地由" + prpPinsuredNatureSchema.getLocalPoliceStation() + "变更为"
                    + prpCinsuredNatureSchema.getLocalPoliceStation() + ",";
              iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }
            // 家庭住址变更
            if (!prpCinsuredNatureSchema.getRoomAddress().equals(
                prpPinsuredNatureSchema.getRoomAddress()))
            {
              if (prpPinsuredNatureSchema.getRoomAddress().length()==0)
                strPtext = "家庭住址变更为" + prpCinsuredNatureSchema.getRoomAddress() + ",";
              else
                strPtext = "家庭住址由" + prpPinsuredNatureSchema.getRoomAddress() + "变更为"
                    + prpCinsuredNatureSchema.getRoomAddress() + ",";
              iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }
            // 邮编变更
            if (!prpCinsuredNatureSchema.getRoomPostCode().equals(
                prpPinsuredNatureSchema.getRoomPostCode()))
            {
              if (prpPinsuredNatureSchema.getRoomPostCode().length()==0)
                strPtext = "邮编变更为" + prpCinsuredNatureSchema.getRoomPostCode() + ",";
              else
                strPtext = "邮编由" + prpPinsuredNatureSchema.getRoomPostCode() + "变更为"
                    + prpCinsuredNatureSchema.getRoomPostCode() + ",";
              iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }
            // 住宅电话变更
            if (!prpCinsuredNatureSchema.getRoomPhone().equals(
                prpPinsuredNatureSchema.getRoomPhone()))
            {
              if (prpPinsuredNatureSchema.getRoomPhone().length()==0)
                strPtext = "住宅电话变更为" + prpCinsuredNatureSchema.getRoomPhone() + ",";
              else
                strPtext = "住宅电话由" + prpPinsuredNatureSchema.getRoomPhone() + "变更为"
                    + prpCinsuredNatureSchema.getRoomPhone() + ",";
              iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }
          }
        }
      }
    }
    // 法人、其他组织部分信息变更
    if (iPrpCinsuredSchema.getInsuredNature().equals("4"))
    {
      // Organisation details (nature "4") follow the same pattern through the Artif tables: a
      // U-flagged policy row and a matching endorsement row are required.
      iccurr = iPolicy.getBLPrpCinsuredArtif().search(iPrpCinsuredSchema.getSerialNo());
      if (iccurr > -1)
      {
        PrpCinsuredArtifSchema prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
        prpCinsuredArtifSchema = iPolicy.getBLPrpCinsuredArtif().getArr(iccurr);
        if (prpCinsuredArtifSchema.getFlag().length() > 0
            && prpCinsuredArtifSchema.getFlag().substring(0, 1).equals("U"))
        {
          ipcurr =
              iEndorse.getBLPrpPinsuredArtif().search(prpCinsuredArtifSchema.getSerialNo());
          if (ipcurr > -1)
          {
            PrpPinsuredArtifSchema prpPinsuredArtifSchema = new PrpPinsuredArtifSchema();
            prpPinsuredArtifSchema = iEndorse.getBLPrpPinsuredArtif().getArr(ipcurr);
            // 法定代表人变更
            if (!prpCinsuredArtifSchema.getLeaderName().equals(
                prpPinsuredArtifSchema.getLeaderName()))
            {
              if (prpPinsuredArtifSchema.getLeaderName().length()==0)
                strPtext = "法定代表人变更为" + prpCinsuredArtifSchema.getLeaderName()
                    + ",";
              else
                strPtext = "法定代表人由" + prpPinsuredArtifSchema.getLeaderName() + "变更为"
                    + prpCinsuredArtifSchema.getLeaderName() + ",";
              iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }
            // 法定代表人身份证号码变更
            if (!prpCinsuredArtifSchema.getLeaderID().equals(prpPinsuredArtifSchema.getLeaderID()))
            {
              if (prpPinsuredArtifSchema.getLeaderID().length()==0)
                strPtext = "身份证号码变更为" + prpCinsuredArtifSchema.getLeaderID() + ",";
              else
                strPtext = "身份证号码由" + prpPinsuredArtifSchema.getLeaderID() + "变更为"
                    + prpCinsuredArtifSchema.getLeaderID() + ",";
              iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }
            // 联系电话变更
            if (!prpCinsuredArtifSchema.getPhoneNumber().equals(
                prpPinsuredArtifSchema.getPhoneNumber()))
            {
              if (prpPinsuredArtifSchema.getPhoneNumber().length()==0)
                strPtext = "电话号码变更为" + prpCinsuredArtifSchema.getPhoneNumber() + ",";
              else
                strPtext = "电话号码由" + prpPinsuredArtifSchema.getPhoneNumber() + "变更为"
                    + prpCinsuredArtifSchema.getPhoneNumber() + ",";
              iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }
            // 邮政编码变更
            if (!prpCinsuredArtifSchema.getPostCode().equals(prpPinsuredArtifSchema.getPostCode()))
            {
              if (prpPinsuredArtifSchema.getPostCode().length()==0)
                strPtext = "邮政编码变更为" + prpCinsuredArtifSchema.getPostCode() + ",";
              else
                strPtext = "邮政编码由" + prpPinsuredArtifSchema.getPostCode() + "变更为"
                    + prpCinsuredArtifSchema.getPostCode() + ",";
              iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }
            // 营业执照号变更
            if (!prpCinsuredArtifSchema.getBusinessCode().equals(
                prpPinsuredArtifSchema.getBusinessCode()))
            {
              if (prpPinsuredArtifSchema.getBusinessCode().length()==0)
                strPtext = "营业执照变更为" + prpCinsuredArtifSchema.getBusinessCode() + ",";
              else
                strPtext = "营业执照由" + prpPinsuredArtifSchema.getBusinessCode() + "变更为"
                    + prpCinsuredArtifSchema.getBusinessCode() + ",";
              iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }
            // 税务登记证号变更
            if (!prpCinsuredArtifSchema.getRevenueRegistNo().equals(
                prpPinsuredArtifSchema.getRevenueRegistNo()))
            {
              if (prpPinsuredArtifSchema.getRevenueRegistNo().length() == 0)
                strPtext = "税务登记号变更为" + prpCinsuredArtifSchema.getRevenueRegistNo()
                    + ",";
              else
                strPtext = "税务登记号由" + prpPinsuredArtifSchema.getRevenueRegistNo() + "变更为"
                    + prpCinsuredArtifSchema.getRevenueRegistNo() + ",";
              iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }
          }
        }
      }
    }
    return iLineNo;
  }

	/**
	 * note engage 条款信息 insert/update/delete
	 * 
	 * @param iPolicy
	 * @param iEndorse
	 * @throws UserException
	 * @throws Exception
	 */
	public int ptextForEngage(BLPolicy iPolicy, BLEndorse iEndorse,
			int iLineNo) throws UserException, Exception {
		int i = 0;
		int iSerialNo = 0;
		PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
		for (i = 0; i < iPolicy.getBLPrpCengage().getSize(); i++) {
			prpCengageSchema = iPolicy.getBLPrpCengage()
					.getArr(i);
			// The SerialNo of the first row starts the group; each later row with the same
			// SerialNo as the row before it is skipped. Rows must therefore arrive grouped by
			// SerialNo, or a group is processed again.
			if (i == 0) {
				iSerialNo = Integer.parseInt(prpCengageSchema.getSerialNo());
			} else {
				// A new SerialNo becomes the current group; the flag of this first row decides the
				// action for the whole group.
				if (iSerialNo == Integer.parseInt(prpCengageSchema
						.getSerialNo()))
					continue;
				else
					iSerialNo = Integer
							.parseInt(prpCengageSchema.getSerialNo());
			}
			// The first character I, D or U selects the option passed on; any other flag writes
			// nothing for this group.
			if (prpCengageSchema.getFlag().length() > 0
					&& prpCengageSchema.getFlag().substring(0, 1).equals("I")) {
				iLineNo = ptextForEngageInsertDelete(iPolicy, "i", iEndorse,
						iSerialNo, iLineNo);
			}
			if (prpCengageSchema.getFlag().length() > 0
					&& prpCengageSchema.getFlag().substring(0, 1).equals("D")) {
				iLineNo = ptextForEngageInsertDelete(iPolicy, "d", iEndorse,
						iSerialNo, iLineNo);
			}
			if (prpCengageSchema.getFlag().length() > 0
					&& prpCengageSchema.getFlag().substring(0, 1).equals("U")) {
				iLineNo = ptextForEngageInsertDelete(iPolicy, "u", iEndorse,
						iSerialNo, iLineNo);
			}
		}
		return iLineNo;
	}

	/**
	 * engage insert delete
	 * 
	 * @param iPolicy
	 * @param strOption
	 * @param iEndorse
	 * @param iSerialNo
	 * @throws UserException
	 * @throws Exception
	 */

	public int ptextForEngageInsertDelete(BLPolicy iPolicy, String strOption,
			BLEndorse iEndorse, int iSerialNo, int iLineNo)
			throws UserException, Exception {
		String strPtext = "";
		int i = 0;
		BLPrpPtext blPrpPtext = new BLPrpPtext();

		String oldClause = "";
		// The old deductible text is taken from the first endorsement row with this SerialNo,
		// TitleFlag "1" and a clause code starting with TX. If none exists it stays empty.
		for (int j = 0; j < iEndorse.getBLPrpPengage().getSize(); j++) {
			PrpPengageSchema prpPengageSchema = iEndorse
					.getBLPrpPengage().getArr(j);
			if (Integer.parseInt(prpPengageSchema.getSerialNo()) == iSerialNo
					&& "1".equals(prpPengageSchema.getTitleFlag())) {
				if ("TX".equals(prpPengageSchema.getClauseCode().substring(0,
						2))) {
					oldClause = prpPengageSchema.getClauses();
					break;
				}
			}
		}
		iEndorse.getBLPrpPengage().getArr(0).getClauses();
		PrpCengageSchema prpCengageSchema = null;
		// Every policy row with this SerialNo is written in collection order. A header row
		// (TitleFlag "0") appears wherever it falls in that order relative to the content rows.
		for (i = 0; i < iPolicy.getBLPrpCengage().getSize(); i++) {
			prpCengageSchema = iPolicy
					.getBLPrpCengage().getArr(i);
			if (Integer.parseInt(prpCengageSchema.getSerialNo()) == iSerialNo) {
				// Content rows: a TX clause prints "免赔说明由old变更为new"; any other clause prints its
				// text unchanged.
				if ("1".equals(prpCengageSchema.getTitleFlag())) {
					if ("TX".equals(prpCengageSchema.getClauseCode().substring(
							0, 2))) {
						strPtext = "　　免赔说明由" + oldClause + "变更为"
								+ prpCengageSchema.getClauses();
						iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
								iLineNo, false);
					} else {
						strPtext = prpCengageSchema.getClauses();
						iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
								iLineNo, false);
					}
				} else if ("0".equals(prpCengageSchema.getTitleFlag())) {
					String clauseType = null;
					if (prpCengageSchema.getClauseCode().substring(0, 2)
							.equals("TX")) {
						strPtext = "\r\n<<变更免赔说明>>";
						iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
								iLineNo, true);
					} else {
						// Header rows are classified by clause code: length 3 is a charged clause,
						// K is uncharged, F is an additional risk, and T other than TX is special
						// terms. The operation word comes from strOption.
						if (prpCengageSchema.getClauseCode().length() == 3) {
							clauseType = "收费条款内容信息";
						} else if (prpCengageSchema.getClauseCode()
								.startsWith("K")) {
							clauseType = "不收费条款内容信息";
						} else if (prpCengageSchema.getClauseCode()
								.startsWith("F")) {
							clauseType = "附加险条款内容信息";
						} else if (prpCengageSchema.getClauseCode()
								.substring(0, 1).equals("T")
								&& !prpCengageSchema.getClauseCode()
										.substring(0, 2).equals("TX")) {
							clauseType = "特约及附加信息";
						}
						String strOptionText = null;
						if (strOption.equals("i"))
							strOptionText = "增加";
						else if (strOption.equals("u"))
							strOptionText = "变更";
						else if (strOption.equals("d"))
							strOptionText = "删除";
						strPtext = "\r\n<<" + strOptionText + clauseType + ">>";
						iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
								iLineNo, true);
					}
				} else {
					// Any TitleFlag other than "0" or "1" throws, which stops the whole text
					// generation.
					throw new RuntimeException("no other types!");
				}
			}
		}
		return iLineNo;
	}

	
	
	/**
	 * 投保人信息变更的批文，逐项列出保单与批改前投保人信息的差异
	 * @param iPolicy
	 * @param iEndorse
	 * @param iLineNo 打印行号
	 * @return 打印下个标题应有的行号
	 */
	public int ptextForAppliInsured(BLPolicy iPolicy, BLEndorse iEndorse,
			int iLineNo) throws UserException, Exception {
		// Compares the applicant (InsuredFlag "2") of the policy with the applicant in the
		// endorsement, field by field. It writes one row per difference under a title, then adds
		// natural-person (nature "3") or organisation (nature "4") details and returns.
		String strPtext = "";

		String strRiskCode = "";
		
		PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
		PrpPinsuredSchema prpPinsuredSchema = new PrpPinsuredSchema();
		// The first policy row with flag "2" is the new applicant. Without one, the freshly
		// created empty schema is used.
		for (int i = 0; i < iPolicy.getBLPrpCinsured().getSize(); i++) {
			if (iPolicy.getBLPrpCinsured().getArr(i).getInsuredFlag().equals(
					"2")) {
				prpCinsuredSchema = iPolicy.getBLPrpCinsured().getArr(i);
				break;
			}
		}

		// The first endorsement row with flag "2" is the old applicant.
		for (int i = 0; i < iEndorse.getBLPrpPinsured().getSize(); i++) {
			if (iEndorse.getBLPrpPinsured().getArr(i).getInsuredFlag().equals(
					"2")) {
				prpPinsuredSchema = iEndorse.getBLPrpPinsured().getArr(i);
				break;
			}
		}
		// A null old residence becomes "" so the residence comparison below can use equals.
		if(prpPinsuredSchema.getResidence()==null)
        	prpPinsuredSchema.setResidence("");
		
		// The risk code comes from the applicant row and is used for the 2743 rules further down.
		strRiskCode = prpCinsuredSchema.getRiskCode();

		strPtext="<<变更投保险人信息>>";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		
        strPtext = "投保人"+ prpPinsuredSchema.getInsuredName()+"的";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        
        DBPrpDcode dbPrpDcode = new DBPrpDcode();
        DBPrpDcode dbPrpDcodeNew = new DBPrpDcode();
        
        // Code-type fields (type, nature, relation, document type, industry, ownership,
        // occupation) are shown as names from their code tables. Other fields are printed raw as
        // "由 old变更为new".
        if (!prpCinsuredSchema.getInsuredCode().equals(prpPinsuredSchema.getInsuredCode())) {
            strPtext = "客户代码由" + " "+prpPinsuredSchema.getInsuredCode() +"变更为"
                    +prpCinsuredSchema.getInsuredCode();
            iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }
        
        //客户名称变动
        if (!prpCinsuredSchema.getInsuredName().equals(prpPinsuredSchema.getInsuredName())) {
            strPtext = "客户名称由" + " "+prpPinsuredSchema.getInsuredName() +"变更为"
                    +prpCinsuredSchema.getInsuredName();
            iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }
        //客户类型变动
        if (!prpCinsuredSchema.getInsuredType().equals(prpPinsuredSchema.getInsuredType())) {
            dbPrpDcode.getInfo("InsuredType", prpPinsuredSchema.getInsuredType() );
            dbPrpDcodeNew.getInfo("InsuredType", prpCinsuredSchema.getInsuredType());
            strPtext = "客户类型由" + " "+dbPrpDcode.getCodeCName()+"变更为"
                    + dbPrpDcodeNew.getCodeCName();
            iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }
        PrpCinsuredArtifSchema prpCinsuredArtifSchema1 = new  PrpCinsuredArtifSchema();
        PrpPinsuredArtifSchema prpPinsuredArtifSchema1 = new PrpPinsuredArtifSchema();
        // Applicant organisation rows are found the same way, by the first flag "2" row on each
        // side.
        for (int i = 0; i < iPolicy.getBLPrpCinsuredArtif().getSize(); i++) {
			if (iPolicy.getBLPrpCinsuredArtif().getArr(i).getInsuredFlag().equals(
					"2")) {
				prpCinsuredArtifSchema1 = iPolicy.getBLPrpCinsuredArtif().getArr(i);
				break;
			}
		}

		for (int i = 0; i < iEndorse.getBLPrpPinsuredArtif().getSize(); i++) {
			if (iEndorse.getBLPrpPinsuredArtif().getArr(i).getInsuredFlag().equals(
					"2")) {
				prpPinsuredArtifSchema1 = iEndorse.getBLPrpPinsuredArtif().getArr(i);
				break;
			}
		}
        //经营业务变动
        if (!prpCinsuredArtifSchema1.getCarType().equals(prpPinsuredArtifSchema1.getCarType())) {
            // The CarType column is printed under the 经营业务 label.
            strPtext = "经营业务由"+ " "+prpPinsuredArtifSchema1.getCarType()+"变更为"
                    + prpCinsuredArtifSchema1.getCarType();
            iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }

        //客户性质变动
        if (!prpCinsuredSchema.getInsuredNature().equals(prpPinsuredSchema.getInsuredNature())) {
            dbPrpDcode.getInfo("InsuredNature", prpPinsuredSchema.getInsuredNature());
            dbPrpDcodeNew.getInfo("InsuredNature", prpCinsuredSchema.getInsuredNature());
            strPtext =" 客户性质由"+" "+dbPrpDcode.getCodeCName()+"变更为"
                    + dbPrpDcodeNew.getCodeCName();
            iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }

        //和被保人关系变动
        if (!prpCinsuredSchema.getInsuredIdentity().equals(prpPinsuredSchema.getInsuredIdentity())) {
            dbPrpDcode.getInfo("InsuredIdentity", prpPinsuredSchema.getInsuredIdentity());
            dbPrpDcodeNew.getInfo("InsuredIdentity", prpCinsuredSchema.getInsuredIdentity());
            strPtext = "与被保险人关系由" +" "+dbPrpDcode.getCodeCName() +"变更为"
                    + dbPrpDcodeNew.getCodeCName();
            iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }

        //证件类型变动
        if (!prpCinsuredSchema.getIdentifyType().equals(prpPinsuredSchema.getIdentifyType())) {
            dbPrpDcode.getInfo("IdentifyType", prpPinsuredSchema.getIdentifyType());
            dbPrpDcodeNew.getInfo("IdentifyType", prpCinsuredSchema.getIdentifyType());
            strPtext = "证件类型由"+" "+dbPrpDcode.getCodeCName() +"变更为"+
                     dbPrpDcodeNew.getCodeCName();
            iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }

        //证件号码变动
        if (!prpCinsuredSchema.getIdentifyNumber().equals(prpPinsuredSchema.getIdentifyNumber())) {
            strPtext = "证件号码由" +" "+prpPinsuredSchema.getIdentifyNumber()+"变更为"
                    +prpCinsuredSchema.getIdentifyNumber();
            iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }

        //行业类别变动
        if (!prpCinsuredSchema.getBusinessSource().equals(prpPinsuredSchema.getBusinessSource())) {
            dbPrpDcode.getInfo("BusinessType", prpPinsuredSchema.getBusinessSource());
            dbPrpDcodeNew.getInfo("BusinessType", prpCinsuredSchema.getBusinessSource());
            strPtext = "行业类别由"+" "+ dbPrpDcode.getCodeCName()+"变更为"
                    + dbPrpDcodeNew.getCodeCName();
            iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }

        //所有制性质变动
        if (!prpCinsuredSchema.getBusinessSort().equals(prpPinsuredSchema.getBusinessSort())) {
            dbPrpDcode.getInfo("BusinessSort", prpPinsuredSchema.getBusinessSort());
            dbPrpDcodeNew.getInfo("BusinessSort", prpCinsuredSchema.getBusinessSort());
            strPtext = "所有制性质由" +" "+dbPrpDcode.getCodeCName()+"变更为"
                    +dbPrpDcodeNew.getCodeCName();
            iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }

        //职业（工种）变动
        if (!prpCinsuredSchema.getOccupationCode().equals(prpPinsuredSchema.getOccupationCode())) {
            dbPrpDcode.getInfo("OccupationCode", prpPinsuredSchema.getOccupationCode());
            dbPrpDcodeNew.getInfo("OccupationCode", prpCinsuredSchema.getOccupationCode());
            strPtext = "职业（工种）由"+" "+dbPrpDcode.getCodeCName()+"变更为"
                    +dbPrpDcodeNew.getCodeCName();
            iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }

        //住址变动
        if (!prpCinsuredSchema.getInsuredAddress().equals(prpPinsuredSchema.getInsuredAddress())) {
            strPtext = "住址由"+" "+ prpPinsuredSchema.getInsuredAddress()+"变更为"
                    + prpCinsuredSchema.getInsuredAddress();
            iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }

        //客户住所地变动
        if (!prpCinsuredSchema.getResidence().equals(prpPinsuredSchema.getResidence())) {
        	if(prpPinsuredSchema.getResidence().length()==0)
        		strPtext = "    客户住所地/工作地址变更为"+ prpCinsuredSchema.getResidence()+",";
        	else
				strPtext = "    客户住所地/工作地址由" + prpPinsuredSchema.getResidence() + "变更为"
						+ prpCinsuredSchema.getResidence() + ",";
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		}

        //移动电话变动
        if (!prpCinsuredSchema.getMobile().equals(prpPinsuredSchema.getMobile())) {
            strPtext = "移动电话由" + " "+ prpPinsuredSchema.getMobile() +"变更为"
                    +prpCinsuredSchema.getMobile();
            iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }

        //电子邮件变动
        if (!prpCinsuredSchema.getEmail().equals(prpPinsuredSchema.getEmail())) {
            strPtext = "E-Mail由"+" " + prpPinsuredSchema.getEmail() +"变更为"
                    + prpCinsuredSchema.getEmail();
            iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }

        //联系人变动
        if (!prpCinsuredSchema.getLinkerName().equals(prpPinsuredSchema.getLinkerName())) {
            strPtext = "联系人由"+ " " + prpPinsuredSchema.getLinkerName() +"变更为"
                    +prpCinsuredSchema.getLinkerName();
            iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }

        //部门/职位变动
        if (!prpCinsuredSchema.getPostAddress().equals(prpPinsuredSchema.getPostAddress())) {
            strPtext = "部门/职位由" + " " +prpPinsuredSchema.getPostAddress() +"变更为"
                    + prpCinsuredSchema.getPostAddress();
            iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }

        //联系人邮编变动
        if (!prpCinsuredSchema.getPostCode().equals(prpPinsuredSchema.getPostCode())) {
            strPtext = "联系人邮编由" + " "+prpPinsuredSchema.getPostCode()+"变更为"
                    +prpCinsuredSchema.getPostCode();
            iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }

        //联系人电话变动
        if (!prpCinsuredSchema.getPhoneNumber().equals(prpPinsuredSchema.getPhoneNumber())) {
            strPtext = "联系人电话由" + " "+prpPinsuredSchema.getPhoneNumber()+"变更为"
                    +prpCinsuredSchema.getPhoneNumber();
            iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }

        //开户银行变动
        if (!prpCinsuredSchema.getBank().equals(prpPinsuredSchema.getBank())) {
            strPtext = "开户银行由"+" "+ prpPinsuredSchema.getBank()+"变更为"
                    + prpCinsuredSchema.getBank();
            iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }

        //帐号变动
        if (!prpCinsuredSchema.getAccount().equals(prpPinsuredSchema.getAccount())) {
            strPtext = "帐号由" + " "+prpPinsuredSchema.getAccount() +"变更为"
                    + prpCinsuredSchema.getAccount();
            iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }

        //个人客户的详细信息
        if (prpCinsuredSchema.getInsuredNature().equals("3")) {
            // For natural persons the first flag "2" nature row on each side is compared, and the
            // method returns after this block.
            PrpCinsuredNatureSchema prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
            PrpPinsuredNatureSchema prpPinsuredNatureSchema = new PrpPinsuredNatureSchema();
            for (int i = 0; i < iPolicy.getBLPrpCinsuredNature().getSize(); i++) {
                if (iPolicy.getBLPrpCinsuredNature().getArr(i).getInsuredFlag().equals(
                        "2")) {
                    prpCinsuredNatureSchema = iPolicy.getBLPrpCinsuredNature().
                                              getArr(i);
                    break;
                }
            }
            for (int i = 0; i < iEndorse.getBLPrpPinsuredNature().getSize(); i++) {
                if (iEndorse.getBLPrpPinsuredNature().getArr(i).getInsuredFlag().
                    equals(
                        "2")) {
                    prpPinsuredNatureSchema = iEndorse.getBLPrpPinsuredNature().
                                              getArr(i);
                    break;
                }
            }
            // For risk 2743 an empty sex code becomes "9" on both sides, so two blank values
            // compare as equal. Because "".equals is tested first, a null also reaches the second
            // check and is replaced.
            if ("2743".equals(strRiskCode)) {
            	if ("".equals(prpCinsuredNatureSchema.getSex())
            			|| prpCinsuredNatureSchema.getSex() == null) {
            		prpCinsuredNatureSchema.setSex("9");
            	}
            	if ("".equals(prpPinsuredNatureSchema.getSex())
            			|| prpPinsuredNatureSchema.getSex() == null) {
            		prpPinsuredNatureSchema.setSex("9");
            	}

			}
            //性别变动
            if (!prpCinsuredNatureSchema.getSex().equals(prpPinsuredNatureSchema.
                    getSex())) {
                // The sex codes are translated through "SexCode", the old one with dbPrpDcode and
                // the new one with dbPrpDcodeNew.
                dbPrpDcode.getInfo("SexCode", prpPinsuredNatureSchema.getSex());
                dbPrpDcodeNew.getInfo("SexCode", prpCinsuredNatureSchema.getSex());
                strPtext = "性别由 "+ dbPrpDcode.getCodeCName() +"变更为"
                        +dbPrpDcodeNew.getCodeCName();
                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }

            //年龄变动
            if (!prpCinsuredNatureSchema.getAge().equals(prpPinsuredNatureSchema.
                                                         getAge())) {
                strPtext = "年龄由 " +prpPinsuredNatureSchema.getAge() +"变更为"
                        +prpCinsuredNatureSchema.getAge();
                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }

            //出生日期变动
            if (!prpCinsuredNatureSchema.getBirthday().equals(prpPinsuredNatureSchema.
                    getBirthday())) {
                strPtext = "出生日期由" +" "+ prpPinsuredNatureSchema.getBirthday() +"变更为"
                        + prpCinsuredNatureSchema.getBirthday();
                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }

            //工作单位变动
            if (!prpCinsuredNatureSchema.getUnit().equals(prpPinsuredNatureSchema.
                    getUnit())) {
                strPtext = "工作单位由 " + prpPinsuredNatureSchema.getUnit() +"变更为"
                        + prpCinsuredNatureSchema.getUnit();
                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }

            //单位邮编变动
            if (!prpCinsuredNatureSchema.getUnitPostCode().equals(
                    prpPinsuredNatureSchema.getUnitPostCode())) {
                strPtext = "单位邮编由 "+ prpPinsuredNatureSchema.getUnitPostCode() +"变更为"
                        + prpCinsuredNatureSchema.getUnitPostCode();
                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }

            //健康状况变动
            if (!prpCinsuredNatureSchema.getHealth().equals(prpPinsuredNatureSchema.
                    getHealth())) {
                strPtext = "健康状况由 " + prpPinsuredNatureSchema.getHealth() +"变更为"
                        +prpCinsuredNatureSchema.getHealth();
                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }

            //婚姻状况变动
            if (!prpCinsuredNatureSchema.getMarriage().equals(
                    prpPinsuredNatureSchema.getMarriage())) {
                
                dbPrpDcode.getInfo("Marriage", prpPinsuredNatureSchema.
                                                   getMarriage());
                dbPrpDcodeNew.getInfo("Marriage", prpCinsuredNatureSchema.
                        getMarriage());
                strPtext = "婚姻状况由 " + dbPrpDcode.getCodeCName() +"变更为"+ 
                        dbPrpDcodeNew.getCodeCName();
                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }

            //单位类型变动
            if (!prpCinsuredNatureSchema.getUnitType().equals(prpPinsuredNatureSchema.
                    getUnitType())) {
                strPtext = "单位类型由 "+prpPinsuredNatureSchema.getUnitType() +"变更为"
                        + prpCinsuredNatureSchema.getUnitType();
                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }

            //兼职职业变动
            if (!prpCinsuredNatureSchema.getOccupationCode().equals(
                prpPinsuredNatureSchema.getOccupationCode())
               ) {
                strPtext = "兼职职业由 "+ prpPinsuredNatureSchema.getOccupationCode() 
                +"变更为"+ prpCinsuredNatureSchema.getOccupationCode();
                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }

            //国籍/户籍所在地项目变动
            if (!prpCinsuredNatureSchema.getLocalPoliceStation().equals(
                    prpPinsuredNatureSchema.getLocalPoliceStation())) {
            	// For 2743 an empty or null old registered residence gives the short form; other
            	// risks always print the two-value form.
            	if("2743".equals(strRiskCode)){
            		if(prpPinsuredNatureSchema.getLocalPoliceStation()!=null&&prpPinsuredNatureSchema.getLocalPoliceStation().length()!=0){
            			strPtext = "国籍/户籍所在地由 "+ prpPinsuredNatureSchema.getLocalPoliceStation()
                        +"变更为" +prpCinsuredNatureSchema.getLocalPoliceStation();
            		}else{
            			strPtext = "国籍/户籍所在地变更为 "+ prpCinsuredNatureSchema.getLocalPoliceStation();
            		}
            			
            	}else{
            		 strPtext = "国籍/户籍所在地由 "+ prpPinsuredNatureSchema.getLocalPoliceStation()
                     +"变更为" +prpCinsuredNatureSchema.getLocalPoliceStation();
            	}
                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }

            //身高变动
            if (!prpCinsuredNatureSchema.getStature().equals(prpPinsuredNatureSchema.
                    getStature())) {
                strPtext = "身高由 " + prpPinsuredNatureSchema.getStature() +"变更为"
                        + prpCinsuredNatureSchema.getStature();
                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }

            //体重变动
            if (!prpCinsuredNatureSchema.getWeight().equals(prpPinsuredNatureSchema.
                    getWeight())) {
                strPtext = "体重由 "+ prpPinsuredNatureSchema.getWeight() +"变更为"
                        +prpCinsuredNatureSchema.getWeight();
                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }
            //客户住所地邮编项目变动
            if (!prpCinsuredNatureSchema.getRoomPostCode().equals(
                    prpPinsuredNatureSchema.getRoomPostCode())) {
                strPtext = "邮编由 " + prpPinsuredNatureSchema.getRoomPostCode() +"变更为"
                        + prpCinsuredNatureSchema.getRoomPostCode();
                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }
            
            //客户住所地电话项目变动
            if (!prpCinsuredNatureSchema.getRoomPhone().equals(prpPinsuredNatureSchema.getRoomPhone())) {
            	strPtext = "住宅电话由 " + prpPinsuredNatureSchema.getRoomPhone() +"变更为"
                                + prpCinsuredNatureSchema.getRoomPhone();
	            iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }
            
            //客户住所地移动电话项目变动
            if (!prpCinsuredNatureSchema.getMobile().equals(
                    prpPinsuredNatureSchema.getMobile())) {
                strPtext = "移动电话由 " + prpPinsuredNatureSchema.getMobile() +"变更为"
                        + prpCinsuredNatureSchema.getMobile();
                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }
            
            //客户住所地通讯地址项目变动
            if (!prpCinsuredNatureSchema.getRoomAddress().equals(
                    prpPinsuredNatureSchema.getRoomAddress())) {
                strPtext = "通讯地址由 " + prpPinsuredNatureSchema.getRoomAddress()+"变更为"
                	        + prpCinsuredNatureSchema.getRoomAddress();
                iLineNo =setEndorseText(iEndorse, strPtext, iLineNo);
               }
            
            
            
            // Returning here keeps the organisation block from running for natural persons.
            return iLineNo;

        }

        //单位客户的详细信息
        else if (prpCinsuredSchema.getInsuredNature().equals("4")) {
        	// For organisations the first flag "2" Artif rows are compared; an empty old value
        	// gives the short form for legal representative, phone and postcode.
        	PrpCinsuredArtifSchema prpCinsuredArtifSchema = new  PrpCinsuredArtifSchema();
            PrpPinsuredArtifSchema prpPinsuredArtifSchema = new PrpPinsuredArtifSchema();
            for (int i = 0; i < iPolicy.getBLPrpCinsuredArtif().getSize(); i++) {
                if (iPolicy.getBLPrpCinsuredArtif().getArr(i).getInsuredFlag().equals(
                        "2")) {
                	prpCinsuredArtifSchema = iPolicy.getBLPrpCinsuredArtif().
                                              getArr(i);
                    break;
                }
            }
            for (int i = 0; i < iEndorse.getBLPrpPinsuredArtif().getSize(); i++) {
                if (iEndorse.getBLPrpPinsuredArtif().getArr(i).getInsuredFlag().
                    equals(
                        "2")) {
                	prpPinsuredArtifSchema = iEndorse.getBLPrpPinsuredArtif().
                                              getArr(i);
                    break;
                }
            }
            //法定代表人变动
            if (!prpCinsuredArtifSchema.getLeaderName().equals(prpPinsuredArtifSchema.getLeaderName())) {
            	if(prpPinsuredArtifSchema.getLeaderName().length()==0)
            		strPtext = "法定代表人变更为 " +prpCinsuredArtifSchema.getLeaderName();
            	else
    	        	strPtext = "法定代表人由 " +prpPinsuredArtifSchema.getLeaderName()+"变更为"
    	                               + prpCinsuredArtifSchema.getLeaderName();
                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }
            
            //法定代表人的身份证号码变动
            if("2743".equals(strRiskCode)){
            	// The representative's ID number is compared only for risk 2743.
            	if (!prpCinsuredArtifSchema.getLeaderID().equals(prpPinsuredArtifSchema.getLeaderID())) {
                	if(prpPinsuredArtifSchema.getLeaderID().length()==0)
                		strPtext = "法定代表人的身份证号码变更为 " +prpCinsuredArtifSchema.getLeaderID();
                	else
        	        	strPtext = "法定代表人的身份证号码由" +prpPinsuredArtifSchema.getLeaderID()+"变更为"
        	                               + prpCinsuredArtifSchema.getLeaderID();
                    iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
                }
			}
           
            
            //联系人电话变动
            if (!prpCinsuredArtifSchema.getPhoneNumber().equals(prpPinsuredArtifSchema.getPhoneNumber())) {
            	if(prpPinsuredArtifSchema.getPhoneNumber().length()==0)
            		strPtext = "联系人电话变更为 " +prpCinsuredArtifSchema.getPhoneNumber();
            	else
    	        	strPtext = "联系人电话由 " +prpPinsuredArtifSchema.getPhoneNumber()+"变更为"
    	                               + prpCinsuredArtifSchema.getPhoneNumber();
                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }
            
            //邮编变动
            if (!prpCinsuredArtifSchema.getPostCode().equals(prpPinsuredArtifSchema.getPostCode())) {
            	if(prpPinsuredArtifSchema.getPostCode().length()==0)
            		strPtext = "邮编变更为 " +prpCinsuredArtifSchema.getPostCode();
            	else
    	        	strPtext = "邮编由 " +prpPinsuredArtifSchema.getPostCode()+"变更为"
    	                               + prpCinsuredArtifSchema.getPostCode();
                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }
            
            //营业执照号码变动
            if (!prpCinsuredArtifSchema.getBusinessCode().equals(
                    prpPinsuredArtifSchema.getBusinessCode())) {
                strPtext = "营业执照由 " + prpPinsuredArtifSchema.getBusinessCode()+"变更为"
                	               + prpCinsuredArtifSchema.getBusinessCode();
                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }

            //税务登记号码变动
            if (!prpCinsuredArtifSchema.getRevenueRegistNo().equals(
                    prpPinsuredArtifSchema.getRevenueRegistNo())) {
                strPtext = "税务登记号由 " + prpPinsuredArtifSchema.getRevenueRegistNo()+"变更为"
                	               + prpCinsuredArtifSchema.getRevenueRegistNo();
                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }
            
            return iLineNo;
                
        }

        // Natures other than "3" and "4" end after the common applicant fields.
        return iLineNo;

    }

	/**
	 * 获取批改增减费合计
	 * 
	 */
	public double getChgPremiumTotal(BLEndorse iEndorse) throws UserException,
			Exception {
		// Returns the signed sum of ChgPremium over every endorsement item kind. Each value is
		// parsed directly, so an empty ChgPremium throws NumberFormatException.
		double dblChgPremiumTotal = 0;
		PrpPitemKindSchema prpPitemKindSchema = null;
		for (int i = 0; i < iEndorse.getBLPrpPitemKind().getSize(); i++) {
			prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(i);
			dblChgPremiumTotal += Double.parseDouble(prpPitemKindSchema
					.getChgPremium());
		}
		return dblChgPremiumTotal;
	}

	/**
	 * 犹豫期退保要求的批文
	 */
	public int ptextForHesitate(BLPolicy iPolicy, BLEndorse iEndorse,
			int iLineNo) throws UserException, Exception {
		// Writes the cooling-off surrender text. The applicant name comes from the last policy
		// insured row with flag "2". Refund = SumPremium of endorsement main row 0 minus a fixed
		// 10.
		String strPtext = "";
		String insuredName = "";
		PrpCinsuredSchema prpCinsuredSchema = null;
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		// Every applicant row is visited without break, so with several flag "2" rows the last
		// name wins.
		for (int i = 0; i < iPolicy.getBLPrpCinsured().getSize(); i++) {
			prpCinsuredSchema = iPolicy.getBLPrpCinsured().getArr(i);
			if (prpCinsuredSchema.getInsuredFlag().equals("2")) {
				insuredName = prpCinsuredSchema.getInsuredName();
			}
		}
		strPtext = "  同意" + insuredName + "提出的退保的申请，该保险合同任终止。";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		strPtext = "  对原所交保费除扣除10元人民币成本费外，全部退还投保人。";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		strPtext = "  计算公式为：";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		// The full premium is shown with two decimals, but the difference is a raw double:
		// SumPremium "210" prints "210.00 - 10 = 200.0".
		strPtext = "  全额保费 - 10元(成本费) = "
				+ idecimalFormat.format(Str.round(Double
						.parseDouble(iEndorse.getBLPrpPmain().getArr(0)
								.getSumPremium()), 2))
				+ " - 10 = "
				+ (Double.parseDouble(iEndorse.getBLPrpPmain().getArr(0)
						.getSumPremium()) - 10);
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		// The refund is shown in figures and then in Chinese capital form, always in CNY.
		strPtext = "  应退保费： ￥ "
				+ (Double.parseDouble(iEndorse.getBLPrpPmain().getArr(0)
						.getSumPremium()) - 10) + " 元"
				+ " 合人民币   "
				+ Money.toChineseMoney(Double.parseDouble(iEndorse
						.getBLPrpPmain().getArr(0).getSumPremium()) - 10, "CNY");
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		return iLineNo;
	}

	/**
	 * 被保险人更换产生的批文
	 * 
	 * @param iPolicy
	 *            保单对象
	 * @param iEndorse
	 *            批单对象
	 * @param iLineNo
	 *            PrpPtext明细ID号
	 * @return 返回添写批注条款后的iLineNo
	 */
	public int ptextForReplaceInsured(BLPolicy iPolicy, BLEndorse iEndorse,
			int iLineNo) throws UserException, Exception {
		// Indexes every endorsement insured row by SerialNo, without the flag "2" filter used in
		// ptextForInsured. Only policy rows whose Flag starts with U are passed to
		// getReplaceInsuredText.
		PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
		PrpPinsuredSchema prpPinsuredSchema = new PrpPinsuredSchema();
		/* 根据被保人序号生成一个哈希表 */
		int endorseInsuredCount = iEndorse.getBLPrpPinsured().getSize();
		Hashtable endorseInsuredHash = new Hashtable(endorseInsuredCount);
		for (int i = 0; i < endorseInsuredCount; i++) {
			prpPinsuredSchema = iEndorse.getBLPrpPinsured().getArr(i);
			endorseInsuredHash.put(prpPinsuredSchema.getSerialNo(),
					prpPinsuredSchema);
		}
		/* 在哈希表中查找对应相同sno的被保人 */
		for (int i = 0; i < iPolicy.getBLPrpCinsured().getSize(); i++) {
			// Each policy insured row is paired with the endorsement row of the same SerialNo;
			// rows without a match get null.
			prpCinsuredSchema = iPolicy.getBLPrpCinsured().getArr(i); // 原保单
			prpPinsuredSchema = (PrpPinsuredSchema) endorseInsuredHash
					.get(prpCinsuredSchema.getSerialNo()); // 根据sno在哈希表中找到对应的被保人
			// Only U-flagged rows are passed on, so added or removed insured persons write nothing
			// here.
			if (iPolicy.getBLPrpCinsured().getArr(i).getFlag().length() > 0
					&& iPolicy.getBLPrpCinsured().getArr(i).getFlag()
							.substring(0, 1).equals("U")) {
				iLineNo = getReplaceInsuredText(prpCinsuredSchema,
						prpPinsuredSchema, iEndorse, iPolicy, iLineNo);
			}
		}
		return iLineNo;
	}

	/**
	 * 设置被保险人变更的批文信息
	 * 
	 * @param iPrpCinsuredSchema
	 *            被保人信息
	 * @param iPrpPinsuredSchema
	 *            临时被保人信息(对应保全Dto的保单信息)
	 * @param iEndorse
	 *            批单对象
	 * @param iPolicy
	 *            保单对象
	 * @param iLineNo
	 *            明细ID号
	 * @return 返回添写批注条款后的iLineNo
	 * @throws UserException
	 * @throws Exception
	 */
	public int getReplaceInsuredText(PrpCinsuredSchema iPrpCinsuredSchema,
			PrpPinsuredSchema iPrpPinsuredSchema, BLEndorse iEndorse,
			BLPolicy iPolicy, int iLineNo) throws UserException, Exception {
		/* 定义临时变量 */
		String strPtext = "";
		// Writes a title for insured rows (flag 1 with a non-blank RiskCode). When the name
		// differs it writes one replacement line with the old and new names and ID numbers.
		String tempPtext = "";
		int intcount = 0;
		/* 被保险人标志为1时，先写一行变更被保险人信息的标题 */
		if (iPrpCinsuredSchema.getRiskCode().trim().length() > 0
				&& iPrpCinsuredSchema.getInsuredFlag().trim().length() > 0
				&& iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
			strPtext = "<<变更被保险人信息>>";
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		}
		// A replacement is recognised only by a name difference; a changed ID number with the same
		// name writes only the title.
		if (!(iPrpCinsuredSchema.getInsuredName()
				.equals(iPrpPinsuredSchema.getInsuredName()))
				&& iPrpCinsuredSchema.getRiskCode().trim().length() > 0
				&& iPrpCinsuredSchema.getInsuredFlag().trim().length() > 0
				&& iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
			strPtext = "被保险人 "
					+ iPrpPinsuredSchema.getInsuredName()
					+ "，身份证号： "
					+ iPrpPinsuredSchema.getIdentifyNumber()
					+ " 替换为 "
					+ iPrpCinsuredSchema.getInsuredName()
					+ "，身份证号： "
					+ iPrpCinsuredSchema.getIdentifyNumber();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		}
		return iLineNo;
	}

	/**
	 * 设置批文信息<BR>
	 * 
	 * @param iEndorse
	 *            批单对象
	 * @param strPtext
	 *            传递的批注信息
	 * @param iLineNo
	 *            明细ID号
	 * @return 递增后的明细ID号
	 * @throws UserException
	 * @throws Exception
	 */
	public int setEndorseText(BLEndorse iEndorse, String strPtext, int iLineNo)
			throws UserException, Exception {
		// Each row gets a trailing CRLF. The endorsement and policy numbers come from head row 0.
		// Flag is stored as "".
		strPtext += "\r\n";
		PrpPtextSchema prpPtextschema = new PrpPtextSchema();
		/* 给Ptext赋值,完成对传递的批注信息的记录 */
		prpPtextschema.setEndorseNo(iEndorse.getBLPrpPhead().getArr(0)
				.getEndorseNo());
		prpPtextschema.setPolicyNo(iEndorse.getBLPrpPhead().getArr(0)
				.getPolicyNo());
		iLineNo++;
		prpPtextschema.setLineNo(String.valueOf(iLineNo));
		prpPtextschema.setEndorseText(strPtext);
		prpPtextschema.setFlag("");
		// The filled row is handed to setArr on the endorsement's text collection.
		iEndorse.getBLPrpPtext().setArr(prpPtextschema);
		return iLineNo;
	}

	/**
	 * 意外伤害批文开头
	 * 
	 * @throws Exception
	 * @throws UserException
	 */
	public int generateHeadCasualty(BLEndorse iEndorse, int iLineNo)
			throws UserException, Exception {

		// Writes the opening sentence. Type "14" exactly uses a claim-based sentence; any other
		// type uses the standard application sentence.
		String strPtext = "";
		// Head row 0 supplies the type; a combined type string such as one also containing 14
		// takes the standard sentence.
		String strEndorType = iEndorse.getBLPrpPhead().getArr(0)
				.getEndorType();
		// 追加因赔案产生的保单中止条款。
		if (strEndorType.equals("14")) {
			// For a claim reduction, the claim is found through the endorsement-claim link rows
			// with EndorType 14 and this endorsement number.
			String strEndorseNo = iEndorse.getBLPrpPhead().getArr(0)
					.getEndorseNo();

			BLPrpLendorFacade blPrpLendorFacade = new BLPrpLendorFacade();
			// 定义一个参数串
			String conditions = "EndorType = '14' and EndorseNo = '"
					+ strEndorseNo.replace("'", "''") + "'";
			// Single quotes in the endorsement number are doubled so they stay inside the SQL
			// string literal.
			ArrayList prpLendorDtoList = (ArrayList) blPrpLendorFacade
					.findByConditions(conditions);

			String strClaimNo = "";
			// Without a link row the text stays empty, and setEndorseText still stores a row
			// holding only a CRLF.
			if (prpLendorDtoList.size() > 0) {
				PrpLendorDto prpLendorDto = new PrpLendorDto();
				prpLendorDto = (PrpLendorDto) prpLendorDtoList.get(0);
				strClaimNo = prpLendorDto.getClaimNo();

				BLClaimFacade blClaimFacade = new BLClaimFacade();
				ClaimDto claimDto = new ClaimDto();
				claimDto = blClaimFacade.findByPrimaryKey(strClaimNo);

				// The claim leads to its registration, whose damage start date supplies the year,
				// month and day in the sentence.
				String strRegistNo = claimDto.getPrpLclaimDto().getRegistNo();

				BLPrpLregistFacade blPrpLregistFacade = new BLPrpLregistFacade();
				PrpLregistDto prpLregistDto = new PrpLregistDto();
				prpLregistDto = blPrpLregistFacade
						.findByPrimaryKey(strRegistNo);

				// The parts come from getYear, getMonth and getDay on the registration's damage
				// start date, joined with 年, 月 and 日.
				strPtext = "    由于保单发生赔案，故从"
						+ prpLregistDto.getDamageStartDate().getYear() + "年"
						+ prpLregistDto.getDamageStartDate().getMonth() + "月"
						+ prpLregistDto.getDamageStartDate().getDay()
						+ "日24时起,对保险单作如下批改并且生效:";
			}
		} else {
			// The policy number comes from endorsement main row 0.
			strPtext = "  兹经投保险人申请,保险人同意对"
					+ iEndorse.getBLPrpPmain().getArr(0).getPolicyNo()
					+ "号保险单作如下批改:";
		}
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		return iLineNo;
	}

	/**
	 * 意外伤害批注结尾
	 * 
	 * @throws Exception
	 * @throws UserException
	 */
	public void generateTailCasualty(BLEndorse iEndorse, int iLineNo)
			throws UserException, Exception {
		// Writes the closing: a line saying other conditions are unchanged, then the effective
		// date from head row 0.
		String strPtext = "";
		// The validity date is cut at fixed positions, so it must start in yyyy-MM-dd form.
		String strValidDate = iEndorse.getBLPrpPhead().getArr(0).getValidDate();
		String strYear = strValidDate.substring(0, 4);
		String strMonth = strValidDate.substring(5, 7);
		String strDay = strValidDate.substring(8, 10);
		// The leading CRLF leaves a blank line before the closing sentence.
		strPtext = "\r\n  本保险单所载其他的条件不变，特此批注。";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		strPtext = "  以上批注内容自" + strYear + "年" + strMonth + "月" + strDay
				+ "日起生效。";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
	}

	/**
	 * 意外伤害批注主附险建筑信息、贷款信息变更写批注
	 */
	public int ptextForMainAddition(BLPolicy blPolicy, BLEndorse blEndorse,
			int intLineNo, String strEndorType) throws UserException,
			Exception {
		// 建筑信息变更，写批注
		if (blPolicy.getBLPrpCmainConstruct().getSize() > 0
				&& blPolicy.getBLPrpCmainConstruct().getArr(0).getFlag() != null
				&& !(blPolicy.getBLPrpCmainConstruct().getArr(0).getFlag()
						.equals(""))) {
			// Construct information is written only when the policy has a construct row with a
			// non-empty Flag; the text comes from BLPrpPtextUsual.
			intLineNo = new BLPrpPtextUsual().ptextForMainConstruct(blPolicy,
					blEndorse, intLineNo);
		}
		// 贷款信息变更，写批注
		if (blPolicy.getBLPrpCmainLoan().getSize() > 0
				&& blPolicy.getBLPrpCmainLoan().getArr(0).getFlag() != null
				&& !(blPolicy.getBLPrpCmainLoan().getArr(0).getFlag()
						.equals(""))) {
			// Loan information follows the same non-empty Flag rule, after any construct text.
			intLineNo = new BLPrpPtextUsual().ptextForMainLoan(blPolicy,
					blEndorse, intLineNo);
		}
		return intLineNo;
	}

	/**
	 * 意外伤害批注业务员信息变更，写批注
	 */
	public int ptextForHandler(BLPolicy blPolicy, BLEndorse blEndorse,
			int intLineNo) throws UserException, Exception {
		// Writes the title, then the attributed salesman (Handler1Code) and the actual salesman
		// (HandlerCode), old to new. Both lines are always written, even when the codes are equal.
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		BLPrpDuser blPrpDuser = new BLPrpDuser();
		PrpCmainSchema prpcmainSchema = new PrpCmainSchema();
		PrpPmainSchema prppmainSchema = new PrpPmainSchema();

		prpcmainSchema = blPolicy.getBLPrpCmain().getArr(0);
		prppmainSchema = blEndorse.getBLPrpPmain().getArr(0);

		String strCode = prpcmainSchema.getHandler1Code();
		// Codes are turned into names by BLPrpDuser.translateCode with true; the new values come
		// from the policy and the old ones from the endorsement.
		String strName = blPrpDuser.translateCode(strCode, true);
		String strCode1 = prppmainSchema.getHandler1Code();
		String strName1 = blPrpDuser.translateCode(strCode1, true);
		String strCode2 = prpcmainSchema.getHandlerCode();
		String strName2 = blPrpDuser.translateCode(strCode2, true);
		String strCode3 = prppmainSchema.getHandlerCode();
		String strName3 = blPrpDuser.translateCode(strCode3, true);
		String strPtext = "";
		strPtext = "\r\n<<变更业务员信息>>";
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
				true);
		// The old name comes first and the new one second: "由old变为new".
		strPtext = "    归属业务员由" + strName1 + "变为" + strName;
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
				true);
		strPtext = "    实际业务员由" + strName3 + "变为" + strName2;
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
				true);
		return intLineNo;
	}

	/**
	 * 赔案冲减保额的批文
	 */
	public int ptextForReduce(BLPolicy blPolicy, BLEndorse blEndorse,
			int intLineNo) throws UserException, Exception {
		// Writes the claim reduction text. The compensation number on head row 0 leads to the
		// claim link rows, the first of which names the claim used for the damage date and cause.
		// Then each linked item kind gets its amount before and after.
		String strClaimNo = "";
		String strDamageDate = "";
		String strValidDate = "";
		String strEndDate = "";
		String strClassCode = "";
		String strAmountField = "";//区别两种金额字段
		String strPtext = "";
		int icurr = 0;
		DecimalFormat decimalFormat = new DecimalFormat("0.00");

		DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();
		BLPrpLendor blPrpLendor = new BLPrpLendor();
		BLPrpPtext blPrpPtext = new BLPrpPtext();

		// Loads the link rows for the compensation number. Row 0 must exist because its claim
		// number is read next.
		blPrpLendor.getData(blEndorse.getBLPrpPhead().getArr(0)
				.getCompensateNo());
		strClaimNo = blPrpLendor.getArr(0).getClaimNo();

		// The claim supplies the damage start date (cut as yyyy-MM-dd) and the damage name in the
		// sentence.
		dbPrpLclaim.getInfo(strClaimNo);
		strDamageDate = dbPrpLclaim.getDamageStartDate();
		strValidDate = blEndorse.getBLPrpPhead().getArr(0).getValidDate();
		strEndDate = blPolicy.getBLPrpCmain().getArr(0).getEndDate();
		strClassCode = blPolicy.getBLPrpCmain().getArr(0).getClassCode();

		// The class code is searched as a substring of "15,16,17,18,19": 17 is found at index 6
		// and uses the cumulative limit label; other classes use 保险金额.
		if (strClassCode.length() > 0 && "15,16,17,18,19".indexOf(strClassCode) != -1)
			strAmountField = "累计赔偿限额";
		else
			strAmountField = "保险金额";

		// strValidDate and strEndDate are read above but the sentence uses only the damage date
		// and cause.
		strPtext = "    特此批明,原保险单于" + strDamageDate.substring(0, 4) + "年"
				+ strDamageDate.substring(5, 7) + "月"
				+ strDamageDate.substring(8, 10) + "日" + "因"
				+ dbPrpLclaim.getDamageName() + "原因出险业经赔讫,赔款金额及"
				+ "有效" + strAmountField + "变动情况详见冲减明细部分。";
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
				true);
		
		// 在冲减保额的批单中列出被冲减的险别明细
		strPtext = "冲减保额明细如下： ";
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
				true);

		// One detail block per link row, each naming the kind and its amount before and after.
		for (int i = 0; i < blPrpLendor.getSize(); i++) {
			// The link row's ItemKindNo is located in the policy kinds. The same index then reads
			// the endorsement kinds, so both lists must share the same order.
			icurr = blPolicy.getBLPrpCitemKind().search(
					blPrpLendor.getArr(i).getItemKindNo());
			// 使用保险金额的险类才打印标的明细名称
			if (!(strClassCode.length() > 0 && "15,16,17,18,19".indexOf(strClassCode) != -1))
			{
				// Only classes that use 保险金额 print the item detail name.
				strPtext = "    标的明细名称："
					+ blPolicy.getBLPrpCitemKind().getArr(icurr).getItemDetailName();
				intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
						true);
			}
			strPtext = "    对应险别名称："
					+ blPolicy.getBLPrpCitemKind().getArr(icurr).getKindName();
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
					true);
			// Amounts use two decimals: endorsement 100000 and policy 80000 print
			// "由100000.00元冲减为80000.00元".
			strPtext = "    "+strAmountField+"由"
					+ decimalFormat.format(Str.round((Double.parseDouble(blEndorse
							.getBLPrpPitemKind().getArr(icurr).getAmount())), 2))
					+ "元冲减为"
					+ decimalFormat.format(Str.round((Double.parseDouble(blPolicy
							.getBLPrpCitemKind().getArr(icurr).getAmount())), 2))
					+ "元";
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
					true);
		}

		return intLineNo;
	}

	// 2701险种的保费计算公式
	public String ptextFor2701(String calculateType) {
		// Returns the fixed 2701 formula template for construct Remark "01", "02" or "03", and
		// null for any other value.
		String strPtext = null;
		// calculateType must be non-null, since equals is called on it.
		if (calculateType.equals("01")) {
			strPtext = "计算公式= (新保额 - 旧保额) × 新基本年费率 ×（1-新人数优惠系数）× 新其他费率调整系数 × 浮动系数 × 新短期费率 \r\n旧保额 × (新基本年费率 ×（1-新人数优惠系数）× 新其他费率调整系数 × 浮动系数 - 旧基本年费率 ×（1-旧人数优惠系数）× 旧其他费率调整系数 × 旧浮动系数) × 新短期费率";
		} else if (calculateType.equals("02")) {
			strPtext = "计算公式= (新保额 - 旧保额) ×（施工未完工期限/合同施工期限）× 新其他费率调整系数 × 新建筑面积规模调整系数 × 浮动系数 × 新短期费率 \r\n旧保额 ×（（新施工未完工期限/新合同施工期限）× 新其他费率调整系数 × 新建筑面积规模调整系数 × 新浮动系数 -（旧施工未完工期限/旧合同施工期限）× 旧其他费率调整系数 × 旧建筑面积规模调整系数 × 旧浮动系数 ）× 新短期费率";
		} else if (calculateType.equals("03")) {
			strPtext = "计算公式= (新保额 - 旧保额) ×（施工未完工期限/合同施工期限）× 新保险费率 × 新其他费率调整系数 × 新工程合同造价规模费率调整系数 × 浮动系数 × 新短期费率 旧保额 × （（新施工未完工期限/新合同施工期限）× 新保险费 × 新其他费率调整系数 × 新工程合同造价规模费率调整系数 × 新浮动系数 - \r\n（旧施工未完工期限/旧合同施工期限）× 旧保险费 × 旧其他费率调整系数 × 旧工程合同造价规模费率调整系数 × 旧浮动系数 ）× 新短期费率";
		}
		return strPtext;
	}

	/**
	 * Writes a title and then one combined row listing changes to business source, agent, actual
	 * salesman and agreement number. The row starts with three spaces and is written even when
	 * nothing changed.
	 */
	public int ptextForBusinessNature(BLPolicy blPolicy, BLEndorse blEndorse,
			int intLineNo) throws UserException, Exception {
		String strPtext = "   ";
		String strCdata = "";
		String strPdata = "";
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		DBPrpDagent dbPrpDagent = new DBPrpDagent();
		DBPrpDcode dbPrpDcode = new DBPrpDcode();
		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
		PrpPmainSchema prpPmainSchema = new PrpPmainSchema();
		prpCmainSchema = blPolicy.getBLPrpCmain().getArr(0);
		prpPmainSchema = blEndorse.getBLPrpPmain().getArr(0);
		strPtext = "<<变更业务来源信息>>";
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
				true);
		// Each difference is added to this single string rather than written as its own row.
		strPtext = "   ";
		if (!prpCmainSchema.getBusinessNature().equals(
				prpPmainSchema.getBusinessNature())) {
			dbPrpDcode.getInfo("BusinessNature", prpCmainSchema
					.getBusinessNature());
			strCdata = dbPrpDcode.getCodeCName();
			if (prpPmainSchema.getBusinessNature().length() == 0) {
				strPtext += "业务来源变更为"+strCdata+",";
				
			} else {
				dbPrpDcode.getInfo("BusinessNature", prpPmainSchema
						.getBusinessNature());
				strPdata = dbPrpDcode.getCodeCName();
				strPtext += "业务来源由"+strPdata+"变更为"+strCdata+",";
			}
		}
		// The agent name comes from DBPrpDagent; an empty old code gives the "变更为" form.
		if (!prpCmainSchema.getAgentCode().equals(prpPmainSchema.getAgentCode())) {
			dbPrpDagent.getInfo(prpCmainSchema.getAgentCode());
			strCdata = dbPrpDagent.getAgentName();
			if (prpPmainSchema.getAgentCode().length() == 0) {
				strPtext = strPtext + "代理人变更为"+strCdata+",";
			} else {
				dbPrpDagent.getInfo(prpPmainSchema.getAgentCode());
				strPdata = dbPrpDagent.getAgentName();
				strPtext += "代理人由"+strPdata+"变更为"+strCdata+",";
			}
		}
		if (!prpCmainSchema.getHandlerCode().equals(prpPmainSchema.getHandlerCode())) {
			dbPrpDuser.getInfo(prpCmainSchema.getHandlerCode());
			strCdata = dbPrpDuser.getUserName();
			if (prpPmainSchema.getHandlerCode().length() == 0) {
				strPtext += "实际业务员变更为"+strCdata+",";
			} else {
				dbPrpDuser.getInfo(prpPmainSchema.getHandlerCode());
				strPdata = dbPrpDuser.getUserName();
				strPtext += "实际业务员由"+strPdata+"变更为"+strCdata+",";
			}
		}
		
		// The agreement number is added only when the agent code changed, even if the agreement
		// number itself is unchanged.
		if (!prpCmainSchema.getAgentCode().equals(prpPmainSchema.getAgentCode())) {
			if (prpPmainSchema.getAgreementNo().length() == 0) {
				strPtext += "代理协议变更为"+prpCmainSchema.getAgreementNo()+",";
			} else {
				strPtext += "代理协议由"+prpPmainSchema.getAgreementNo()+"变更为"+prpCmainSchema.getAgreementNo()+",";
			}
		}

		// All collected differences are stored in one row.
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
				true);
		return intLineNo;
	}

/**
 * Endorsement text generator for casualty policies: compares the current
 * policy master data with the endorsement master data and writes the changed
 * main-policy fields and casualty travel fields as endorsement text lines.
 */

	/**
	 * 生成主保单变更部分的批文
	 * 
	 * @param blPolicy
	 *            保单信息对象
	 * @param blEndorse
	 *            批单信息对象
	 * @param intLineNo
	 *            内容计数
	 * @return int 内容计数
	 * @throws Exception
	 * @throws UserException
	 */
	public int ptextForMain(BLPolicy blPolicy, BLEndorse blEndorse,
			int intLineNo) throws UserException, Exception {
		// Writes the main-policy changes: agent, handler, attributed handler, department,
		// commission rate, jurisdiction, policy sort, region fields, quantities, policy type,
		// third-party flag and earnings rate. Each difference gets its own row; an empty old value
		// gives the "变更为" form.
		String strPtext = "    ";
		String strCdata = ""; // 变更后的保单数据
		String strPdata = ""; // 变更前的批单数据
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		DBPrpDagent dbPrpDagent = new DBPrpDagent();
		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
		PrpPmainSchema prpPmainSchema = new PrpPmainSchema();
		prpCmainSchema = blPolicy.getBLPrpCmain().getArr(0);
		prpPmainSchema = blEndorse.getBLPrpPmain().getArr(0);
		prpCmainSchema.getRiskCode();

		// 变更主保单信息
		strPtext = "\r\n<<变更主保单信息>>";
		// The title is always written, even when no field below differs.
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
				true);
		strPtext = "    ";

		// 代理人
		if (!prpCmainSchema.getAgentCode().equals(prpPmainSchema.getAgentCode())) // 比较修改前后的代理人不相同
		{
			// 取当前保单上代理人名称
			dbPrpDagent.getInfo(prpCmainSchema.getAgentCode());
			// Agent, handler and company codes are turned into names by their DB lookups; the new
			// name is read before the old code is looked up with the same object.
			strCdata = dbPrpDagent.getAgentName();
			if (prpPmainSchema.getAgentCode().length() == 0) // 若修改前代理人为空
			{
				strPtext = "    代理人变更为" + strCdata + ",";
			} else {
				dbPrpDagent.getInfo(prpPmainSchema.getAgentCode());
				strPdata = dbPrpDagent.getAgentName();
				strPtext = "    代理人由" + strPdata + "变更为" + strCdata + ",";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}

		// 经办人
		if (!prpCmainSchema.getHandlerCode().equals(
				prpPmainSchema.getHandlerCode())) // 比较修改前后的经办人不相同
		{
			// 取当前保单上经办人名称
			dbPrpDuser.getInfo(prpCmainSchema.getHandlerCode());
			strCdata = dbPrpDuser.getUserName();
			if (prpPmainSchema.getHandlerCode().length() == 0) // 若修改前经办人为空
			{
				strPtext = "    经办人变更为" + strCdata + ",";
			} else {
				dbPrpDuser.getInfo(prpPmainSchema.getHandlerCode());
				strPdata = dbPrpDuser.getUserName();
				strPtext = "    经办人由" + strPdata + "变更为" + strCdata + ",";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}
		// 归属经办
		if (!prpCmainSchema.getHandler1Code().equals(
				prpPmainSchema.getHandler1Code())) // 比较修改前后的归属经办人不相同
		{
			// 取当前保单上归属经办人名称
			dbPrpDuser.getInfo(prpCmainSchema.getHandler1Code());
			strCdata = dbPrpDuser.getUserName();
			if (prpPmainSchema.getHandler1Code().length() == 0) // 若修改前归属经办人为空
			{
				strPtext = "    归属经办人变更为" + strCdata + ",";
			} else {
				dbPrpDuser.getInfo(prpPmainSchema.getHandler1Code());
				strPdata = dbPrpDuser.getUserName();
				strPtext = "    归属经办人由" + strPdata + "变更为" + strCdata + ",";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}

		// 业务部门
		if (!prpCmainSchema.getComCode().equals(prpPmainSchema.getComCode())) // 比较修改前后的业务部门不相同
		{
			// 取当前保单上业务部门名称
			dbPrpDcompany.getInfo(prpCmainSchema.getComCode());
			strCdata = dbPrpDcompany.getComCName();
			if (prpPmainSchema.getComCode().length() == 0) // 若修改前业务部门为空
			{
				strPtext = "    归属部门变更为" + strCdata + ",";
			} else {
				dbPrpDcompany.getInfo(prpPmainSchema.getComCode());
				strPdata = dbPrpDcompany.getComCName();
				strPtext = "    归属部门由" + strPdata + "变更为" + strCdata + ",";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}
		// 手续费率
		if (!prpCmainSchema.getDisRate().equals(prpPmainSchema.getDisRate())) {
			// The commission rate is parsed and shown with four decimals, e.g. "0.15" becomes
			// "0.1500". Both values must be numeric.
			if (prpPmainSchema.getDisRate().length() == 0) // 若修改前手续费率为空
			{
				strPtext = "    手续费变更为 "
						+ new DecimalFormat("#0.0000").format(Double
								.parseDouble(prpCmainSchema.getDisRate()))
						+ ", ";
			} else {
				strPtext = "    手续费由 "
						+ new DecimalFormat("#0.0000").format(Double
								.parseDouble(prpPmainSchema.getDisRate()))
						+ " 变更为 "
						+ new DecimalFormat("#0.0000").format(Double
								.parseDouble(prpCmainSchema.getDisRate()))
						+ ", ";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}
		// 司法管辖
		if (!prpCmainSchema.getJudicalScope().equals(
				prpPmainSchema.getJudicalScope())) // 比较修改前后的司法管辖不相同
		{
			if (prpPmainSchema.getJudicalScope().length() == 0) { // 若修改前司法管辖为空
				strPtext = "    司法管辖变更为 "
						+ prpCmainSchema.getJudicalScope() + ", ";
			} else {
				strPtext = "    司法管辖由 "
						+ prpPmainSchema.getJudicalScope()
						+ " 变更为 "
						+ prpCmainSchema.getJudicalScope()
						+ ", ";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}

		// 保单类型
		if (!prpCmainSchema.getPolicySort().equals(
				prpPmainSchema.getPolicySort())) // 比较修改前后的保单类型不相同
		{
			// Policy sort and policy type are translated with BLPrpDcode.translateCode using the
			// "PolicySort" or "PolicyType" code type.
			BLPrpDcode blPrpDcode = new BLPrpDcode();
			if (prpPmainSchema.getPolicySort().length() == 0) // 若修改前保单类型为空
			{
				strPtext = "    保单类型变更为 "
						+ blPrpDcode.translateCode("PolicySort",
								prpCmainSchema.getPolicySort(), true) + ", ";
			} else {
				strPtext = "    保单类型由 "
						+ blPrpDcode.translateCode("PolicySort",
								prpPmainSchema.getPolicySort(), true)
						+ " 变更为 "
						+ blPrpDcode.translateCode("PolicySort",
								prpCmainSchema.getPolicySort(), true) + ", ";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}

		// 归属省份
		if (!prpCmainSchema.getBusinessProvince().equals(
				prpPmainSchema.getBusinessProvince())) // 比较修改前后的归属省份不相同
		{
			if (prpPmainSchema.getBusinessProvince().length() == 0) // 若修改前归属省份为空
			{
				strPtext = "    归属省份变更为 "
						+ prpCmainSchema.getBusinessProvince() + ", ";
			} else {
				strPtext = "    归属省份由 "
						+ prpPmainSchema.getBusinessProvince()
						+ " 变更为 "
						+ prpCmainSchema.getBusinessProvince() + ", ";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}
		// 归属城市
		if (!prpCmainSchema.getBusinessTown().equals(
				prpPmainSchema.getBusinessTown())) // 比较修改前后的归属城市不相同
		{
			if (prpPmainSchema.getBusinessTown().length() == 0) // 若修改前归属城市为空
			{
				strPtext = "    归属城市变更为 "
						+ prpCmainSchema.getBusinessTown() + ", ";
			} else {
				strPtext = "    归属城市由 "
						+ prpPmainSchema.getBusinessTown() + " 变更为 "
						+ prpCmainSchema.getBusinessTown() + ", ";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}
		// 归属区县
		if (!prpCmainSchema.getBusinessCounty().equals(
				prpPmainSchema.getBusinessCounty())) // 比较修改前后的归属区县不相同
		{
			if (prpPmainSchema.getBusinessCounty().length() == 0) // 若修改前归属区县为空
			{
				strPtext = "    归属区县变更为 "
						+ prpCmainSchema.getBusinessCounty() + ", ";
			} else {
				strPtext = "    归属区县由 "
						+ prpPmainSchema.getBusinessCounty() + " 变更为 "
						+ prpCmainSchema.getBusinessCounty() + ", ";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}

		// 归属乡镇
		if (!prpCmainSchema.getBusinessAreaName().equals(
				prpPmainSchema.getBusinessAreaName())) // 比较修改前后的归属乡镇不相同
		{
			if (prpPmainSchema.getBusinessAreaName().length() == 0) // 若修改前归属乡镇为空
			{
				strPtext = "    归属乡镇变更为 "
						+ prpCmainSchema.getBusinessAreaName() + ", ";
			} else {
				strPtext = "    归属乡镇由 "
						+ prpPmainSchema.getBusinessAreaName() + " 变更为 "
						+ prpCmainSchema.getBusinessAreaName() + ", ";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}
		// 承保数量
		if (!prpCmainSchema.getStatQuantity().equals(
				prpPmainSchema.getStatQuantity())) // 比较修改前后的承保数量不相同
		{
			if (prpPmainSchema.getStatQuantity().length() == 0) // 若修改前承保数量为空
			{
				strPtext = "    承保数量变更为 "
						+ prpCmainSchema.getStatQuantity() + ", ";
			} else {
				strPtext = "    承保数量由 " + prpPmainSchema.getStatQuantity()
						+ " 变更为 " + prpCmainSchema.getStatQuantity() + ", ";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}
		// 参保农户户次
		if (!prpCmainSchema.getSumInsured().equals(
				prpPmainSchema.getSumInsured())) // 比较修改前后的参保农户户次不相同
		{
			if (prpPmainSchema.getSumInsured().length() == 0) // 若修改前参保农户户次为空
			{
				strPtext = "    参保农户户次变更为 "
						+ prpCmainSchema.getSumInsured() + ", ";
			} else {
				strPtext = "    参保农户户次由 " + prpPmainSchema.getSumInsured()
						+ " 变更为 " + prpCmainSchema.getSumInsured() + ", ";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}

		// 投保方式
		if (!prpCmainSchema.getPolicyType().equals(
				prpPmainSchema.getPolicyType())) // 比较修改前后的投保方式不相同
		{
			if (prpPmainSchema.getPolicyType().length() == 0) // 若修改前投保方式为空
			{
				strPtext = "    投保方式变更为 "
						+ (new BLPrpDcode()).translateCode("PolicyType",
								prpCmainSchema.getPolicyType(), true) + ", ";
			} else {
				strPtext = "    投保方式由 "
						+ (new BLPrpDcode()).translateCode("PolicyType",
								prpPmainSchema.getPolicyType(), true)
						+ " 变更为 "
						+ (new BLPrpDcode()).translateCode("PolicyType",
								prpCmainSchema.getPolicyType(), true) + ", ";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}
		// 通过第三方识别
		if (!prpCmainSchema.getThirdKnow().equals(
				prpPmainSchema.getThirdKnow())) // 比较修改前后的第三方识别标志不相同
		{
			// The third-party flag "1" reads 是 and any other value 否.
			if (prpCmainSchema.getThirdKnow().equals("1"))
				strCdata = "是";
			else
				strCdata = "否";
			if (prpPmainSchema.getThirdKnow().equals("1"))
				strPdata = "是";
			else
				strPdata = "否";
			if (prpPmainSchema.getThirdKnow().length() == 0) // 若修改前第三方识别标志为空
			{
				strPtext = "    通过第三方识别 变更为" + strCdata + ", ";
			} else {
				strPtext = "    通过第三方识别 由 " + strPdata + " 变更为 "
						+ strCdata + ", ";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}
		// 盈利率
		if (!prpCmainSchema.getEarningsRate().equals(
				prpPmainSchema.getEarningsRate())) // 比较修改前后的盈利率不相同
		{
			// The earnings rate handles a null old value and prints both values with a % sign.
			if (prpPmainSchema.getEarningsRate() == null
					|| prpPmainSchema.getEarningsRate().length() == 0) // 若修改前盈利率为空
			{
				strPtext = "    盈利率变更为 " + prpCmainSchema.getEarningsRate()
						+ "%, ";
			} else {
				strPtext = "    盈利率由 " + prpPmainSchema.getEarningsRate()
						+ "% " + " 变更为 " + prpCmainSchema.getEarningsRate()
						+ "%, ";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}
		return intLineNo;
	}

	/**
	 * 生成主保单变更部分的批文
	 * 
	 * @param blPolicy
	 *            保单信息对象
	 * @param blEndorse
	 *            批单信息对象
	 * @param intLineNo
	 *            内容计数
	 * @return int 内容计数
	 * @throws Exception
	 * @throws UserException
	 */
	public int ptextForMainCasualty2743(BLPolicy blPolicy, BLEndorse blEndorse,
			int intLineNo) throws UserException, Exception {
		// Compares only the travel end and travel group number columns of the casualty main rows,
		// and only when those column names appear in the PrpXPcol configuration for this risk. It
		// starts with a blank row and writes one row per difference.
		String strCdata = ""; // 变更后的保单数据
		String strPdata = ""; // 变更前的批单数据
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		PrpCmainCasualtySchema prpCmainCasualtySchema = new PrpCmainCasualtySchema();
		PrpPmainCasualtySchema prpPmainCasualtySchema = new PrpPmainCasualtySchema();
		prpCmainCasualtySchema = blPolicy.getBLPrpCmainCasualty().getArr(0);
		prpPmainCasualtySchema = blEndorse.getBLPrpPmainCasualty().getArr(0);

		BLPrpCmainCasualty blPrpCmainCasualty = new BLPrpCmainCasualty();
		blPrpCmainCasualty = blPolicy.getBLPrpCmainCasualty();

		new DBPrpDcode();

		BLPrpPmainCasualty blPrpPmainCasualty = new BLPrpPmainCasualty();
		blPrpPmainCasualty = blEndorse.getBLPrpPmainCasualty();

		String strCUnitCount = blPrpCmainCasualty.getArr(0).getUnitCount();
		String strPUnitCount = blPrpPmainCasualty.getArr(0).getUnitCount();
		String strCRemark = blPrpCmainCasualty.getArr(0).getRemark();
		String strPRemark = blPrpPmainCasualty.getArr(0).getRemark();
		if (strCUnitCount == null) {
			strCUnitCount = "";
		}
		if (strPUnitCount == null) {
			strPUnitCount = "";
		}
		if (strCRemark == null) {
			strCRemark = "";
		}
		if (strPRemark == null) {
			strPRemark = "";
		}
		String strPtext = "";
		BLPrpXPcol blPrpXPcol = new BLPrpXPcol();
		String strColname = "";
		String strColCname = "";
		String riskCode = "";

		// strPtext is still empty here, so the first row is a blank separator line.
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
				true);
		strPtext = "    ";

		blPrpXPcol.getCol(prpCmainCasualtySchema.getRiskCode(),
				"prpcmaincasualty");
		// The configuration for "prpcmaincasualty" under this risk decides which of the two
		// columns are checked and gives each caption.
		riskCode = prpCmainCasualtySchema.getRiskCode();
		// 判断是否从数据库中成功查出数据
		if (blPrpXPcol.getSize() != 0) {

			for (int i = 0; i < blPrpXPcol.getSize(); i++) {
				PrpXPcolSchema prpXPcolSchema = new PrpXPcolSchema();
				prpXPcolSchema = blPrpXPcol.getArr(i);
				strColname = prpXPcolSchema.getColName();
				strColCname = prpXPcolSchema.getColCName();

				// Both values are printed to standard error before they are compared.
				if ("travelend".equals(strColname)) {
					System.err
							.println("prpCmainCasualtySchema.getTravelEnd()==="
									+ prpCmainCasualtySchema.getTravelEnd());
					System.err
							.println("prpPmainCasualtySchema.getTravelEnd()==="
									+ prpPmainCasualtySchema.getTravelEnd());
					if (!prpCmainCasualtySchema.getTravelEnd().equals(
							prpPmainCasualtySchema.getTravelEnd())) // 比较修改前后的值不相同
					{
						if (prpPmainCasualtySchema.getTravelEnd().length() == 0) { // 若修改前为空
							strPtext = "    " + strColCname + "变更为"
									+ prpCmainCasualtySchema.getTravelEnd()
									+ ",";
						} else {
							strPtext = "    " + strColCname + "由"
									+ prpPmainCasualtySchema.getTravelEnd()
									+ "变更为"
									+ prpCmainCasualtySchema.getTravelEnd()
									+ ",";
						}
						intLineNo = blPrpPtext.setEndorseText(blEndorse,
								strPtext, intLineNo, true);
					}

				}

				// 团体登记号作为批注项
				if ("travelgroupno".equals(strColname)) {
					// The travel group number follows the same compare-and-write rule as the
					// travel end.
					System.err
							.println("prpCmainCasualtySchema.getTravelGroupNo()==="
									+ prpCmainCasualtySchema.getTravelGroupNo());
					System.err
							.println("prpPmainCasualtySchema.getTravelGroupNo()==="
									+ prpPmainCasualtySchema.getTravelGroupNo());
					if (!prpCmainCasualtySchema.getTravelGroupNo().equals(
							prpPmainCasualtySchema.getTravelGroupNo())) // 比较修改前后的值不相同
					{
						if (prpPmainCasualtySchema.getTravelGroupNo().length() == 0) { // 若修改前为空
							strPtext = "    " + strColCname + "变更为"
									+ prpCmainCasualtySchema.getTravelGroupNo()
									+ ",";
						} else {
							strPtext = "    " + strColCname + "由"
									+ prpPmainCasualtySchema.getTravelGroupNo()
									+ "变更为"
									+ prpCmainCasualtySchema.getTravelGroupNo()
									+ ",";
						}
						intLineNo = blPrpPtext.setEndorseText(blEndorse,
								strPtext, intLineNo, true);
					}
				}

			}
		} else {
			// An empty configuration writes only the blank row and logs the error.
			logger.error("ptextForMainCasualty(BLPolicy, BLEndorse, int) - 无法生成批文,请维护批文字段信息表!!!!!!!", null);
		}

		return intLineNo;
	}

/*
 * Writes endorsement text for the casualty line: the payment plan change and the agent
 * information changes (additions, deletions and updates).
 */

	/**
	 * 生成变更缴费计划的批文
	 */
	public int ptextForPlan(BLPolicy blPolicy, BLEndorse blEndorse, int intLineNo) throws UserException, Exception {
		// Writes the payment-plan title and one fixed sentence. The plan rows themselves are not
		// listed.
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		BLPrpDuser blPrpDuser = new BLPrpDuser();
		String strPtext = "";
		BLPrpPplan blPrpPplan = blEndorse.getBLPrpPplan();
		// Reads the last plan row's fee; the plan collection must not be empty.
		String sumplanfee = blPrpPplan.getArr(blPrpPplan.getSize()-1).getPlanFee();
		strPtext = "\r\n<<变更缴费计划信息>>";
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
		// The sentence text is fixed and does not depend on the plan rows.
		strPtext = "    新增两条缴费计划，合计值不变";
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
		return intLineNo;
	}
	
	/**
	 * 根据代理人标志（I 增加、D 删除、U 修改）生成代理人信息的批文
	 * 
	 * @param blPolicy
	 * @param iEndorse
	 * @param intLineNo
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public int ptextForPolicyAgentInfo(BLPolicy blPolicy, BLEndorse iEndorse, int intLineNo)
		throws UserException, Exception {
		
		
		// Indexes the endorsement's agent trace rows (the pre-change state) by SerialNo. Each
		// policy agent row is sent to the add/remove writer or the update writer by the first
		// character of its Flag.
		PrpPolicyAgentInfoDto prpPolicyAgentInfoDto = new PrpPolicyAgentInfoDto();
		PrpPolicyAgentInfoTraceDto prpPolicyAgentInfoTraceDto = new PrpPolicyAgentInfoTraceDto();
		String strPtext = "";
		// The trace collection size sets the initial capacity of the lookup table.
		int endorseInsuredCount = iEndorse.getBlPrpPolicyAgentInfoTraceFacade().getSize();
		java.util.Hashtable endorseInsuredHash = new java.util.Hashtable(endorseInsuredCount);

		/*将代理人变更轨迹转为 Hashtable，以序号为键*/
		for (int i = 0; i < endorseInsuredCount; i++) {
			prpPolicyAgentInfoTraceDto = iEndorse.getBlPrpPolicyAgentInfoTraceFacade().getArr(i);
			endorseInsuredHash.put(prpPolicyAgentInfoTraceDto.getSerialNo(), prpPolicyAgentInfoTraceDto);
		}

		System.out.println(blPolicy.getBlPrpPolicyAgentInfoFacade().getSize());
		for (int i = 0; i < blPolicy.getBlPrpPolicyAgentInfoFacade().getSize(); i++) {
			prpPolicyAgentInfoDto = blPolicy.getBlPrpPolicyAgentInfoFacade().getArr(i);
			// The trace row with the same SerialNo is the old version; it is null when the agent
			// has no trace row.
			prpPolicyAgentInfoTraceDto =
				(PrpPolicyAgentInfoTraceDto) endorseInsuredHash.get(prpPolicyAgentInfoDto.getSerialNo());

			if (blPolicy.getBlPrpPolicyAgentInfoFacade().getArr(i).getFlag().length() > 0
				&& blPolicy.getBlPrpPolicyAgentInfoFacade().getArr(i).getFlag().substring(0, 1).equals("I")) {
				intLineNo = ptextForprpPolicyAgentInfoDelete(prpPolicyAgentInfoDto, "i", iEndorse, intLineNo);
			}

			if (blPolicy.getBlPrpPolicyAgentInfoFacade().getArr(i).getFlag().length() > 0
				&& blPolicy.getBlPrpPolicyAgentInfoFacade().getArr(i).getFlag().substring(0, 1).equals("D")) {
				intLineNo = ptextForprpPolicyAgentInfoDelete(prpPolicyAgentInfoDto, "d", iEndorse, intLineNo);
			}

			System.out.println(blPolicy.getBlPrpPolicyAgentInfoFacade().getArr(i).getFlag().length());
			if (blPolicy.getBlPrpPolicyAgentInfoFacade().getArr(i).getFlag().length() > 0
				&& blPolicy.getBlPrpPolicyAgentInfoFacade().getArr(i).getFlag().substring(0, 1).equals("U")) {

				intLineNo =
					ptextForPrpPolicyAgentInfoUpdate(
						prpPolicyAgentInfoDto,
						prpPolicyAgentInfoTraceDto,
						iEndorse,
						blPolicy,
						intLineNo);
			}
		}
		return intLineNo;
	}
	
	/*********************************************************
	 * @Descrition: 增加（strOption 为 "i"）或删除（strOption 为 "d"）代理人时生成批文
	 * @param prpPolicyAgentInfoDto
	 * @param strOption
	 * @param blEndorse
	 * @param intLineNo
	 ************************************************************/
	public int ptextForprpPolicyAgentInfoDelete(
		PrpPolicyAgentInfoDto prpPolicyAgentInfoDto,
		String strOption,
		BLEndorse blEndorse,
		int intLineNo)
		throws UserException, Exception {
		// Writes an add or remove title, then the agent's type (via the "AgencyType" code type),
		// name, mobile, ID type, ID number and ID validity, one row each.
		String strPtext = "";
		String strCdata = "";
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		DBPrpDcode dbPrpDcode = new DBPrpDcode();
		if (strOption.equals("i")) {
			strPtext = "\r\n<<增加代理人信息>>";
		}
		if (strOption.equals("d")) {
			strPtext = "\r\n<<删除代理人信息>>";
		}
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);

		// The code lookups for agent type and ID type reuse one DBPrpDcode; each name is read
		// right after its lookup.
		dbPrpDcode.getInfo("AgencyType", prpPolicyAgentInfoDto.getAgentType());
		strCdata = dbPrpDcode.getCodeCName(); 
		strPtext = "    代理人类型：" + strCdata;
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
		strPtext = "    代理人名称：" + prpPolicyAgentInfoDto.getAgentName();
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
		strPtext = "    代理人联系方式：" + prpPolicyAgentInfoDto.getAgentMobile();
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
		dbPrpDcode.getInfo("IdentifyType", prpPolicyAgentInfoDto.getAgentIdType());
		strCdata = dbPrpDcode.getCodeCName(); 
		strPtext = "    代理人证件类型：" + strCdata;
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
		strPtext = "    代理人证件号码：" + prpPolicyAgentInfoDto.getAgentIdNo();
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
		// IdStartDate and IdEndDate are read as yyyyMMdd and printed as yyyy-MM-dd:yyyy-MM-dd. A
		// missing start date prints only the label. When the start date is present, the end date
		// must also have at least eight characters.
		if (prpPolicyAgentInfoDto.getIdStartDate() != null && !"".equals(prpPolicyAgentInfoDto.getIdStartDate())) {
			strPtext =
				"    代理人证件有效期：" +
					prpPolicyAgentInfoDto.getIdStartDate().substring(0, 4) +
					"-" +
					prpPolicyAgentInfoDto.getIdStartDate().substring(4, 6) +
					"-" +
					prpPolicyAgentInfoDto.getIdStartDate().substring(6, 8) +
					":" +
					prpPolicyAgentInfoDto.getIdEndDate().substring(0, 4) +
					"-" +
					prpPolicyAgentInfoDto.getIdEndDate().substring(4, 6) +
					"-" +
					prpPolicyAgentInfoDto.getIdEndDate().substring(6, 8);
		} else {
			strPtext = "    代理人证件有效期：";
		}
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);

		return intLineNo;
	}
	
	/**********************************************************************
	 * @Descrition: 修改代理人信息
	 * @param prpPolicyAgentInfoDto
	 * @param prpPolicyAgentInfoTraceDto
	 * @param blEndorse
	 * @param blPolicy
	 * @param intLineNo
	 * @return
	 * @throws UserException
	 * @throws Exception
	 *********************************************************************/
	public int ptextForPrpPolicyAgentInfoUpdate(
		PrpPolicyAgentInfoDto prpPolicyAgentInfoDto,
		PrpPolicyAgentInfoTraceDto prpPolicyAgentInfoTraceDto,
		BLEndorse blEndorse,
		BLPolicy blPolicy,
		int intLineNo)
		throws UserException, Exception {
		// Compares the current agent row with its trace row and writes one row per changed field:
		// type, name, mobile, ID type, ID number and ID validity.
		String strPtext = "";
		String strPdata = "";
		String strCdata = "";
		String tempPtext = "";
		int iccurr = 0;
		int ipcurr = 0;
		int intcount = 0;
		BLPrpPtext blPrpPtext = new BLPrpPtext();

		DBPrpDcode dbPrpDcode = new DBPrpDcode();
		DBPrpDcode dbPrpDcode1 = new DBPrpDcode();
		/*修改代理人类型*/

		if (!prpPolicyAgentInfoDto.getAgentType().equals(prpPolicyAgentInfoTraceDto.getAgentType())) {

			// The type codes are translated through "AgencyType"; the new name is read before the
			// old code is looked up.
			dbPrpDcode.getInfo("AgencyType", prpPolicyAgentInfoDto.getAgentType());
			strCdata = dbPrpDcode.getCodeCName(); 
			dbPrpDcode.getInfo("AgencyType", prpPolicyAgentInfoTraceDto.getAgentType());
			strPdata = dbPrpDcode.getCodeCName(); 
			strPtext = "    代理人类型由" + strPdata + "变更为" + strCdata + ",";
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
		}
		/*修改代理人姓名*/
		if (!prpPolicyAgentInfoDto.getAgentName().equals(prpPolicyAgentInfoTraceDto.getAgentName())) {
			if (prpPolicyAgentInfoTraceDto.getAgentName().length() == 0) {
				strPtext = "    代理人姓名变更为" + prpPolicyAgentInfoDto.getAgentName() + ",";
			} else {
				strPtext =
					"    代理人姓名由"
						+ prpPolicyAgentInfoTraceDto.getAgentName()
						+ "变更为"
						+ prpPolicyAgentInfoDto.getAgentName()
						+ ",";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
		}

		/*修改代理人联系方式*/
		if (!prpPolicyAgentInfoDto.getAgentMobile().equals(prpPolicyAgentInfoTraceDto.getAgentMobile())) {
			if (prpPolicyAgentInfoTraceDto.getAgentMobile().length() == 0) {
				strPtext = "    代理人联系方式变更为" + prpPolicyAgentInfoDto.getAgentMobile() + ",";
			} else {
				strPtext =
					"    代理人联系方式由"
						+ prpPolicyAgentInfoTraceDto.getAgentMobile()
						+ "变更为"
						+ prpPolicyAgentInfoDto.getAgentMobile()
						+ ",";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
		}

		/*修改代理人证件类型*/

		if (!prpPolicyAgentInfoDto.getAgentIdType().equals(prpPolicyAgentInfoTraceDto.getAgentIdType())) {

			dbPrpDcode.getInfo("IdentifyType", prpPolicyAgentInfoDto.getAgentIdType());
			strCdata = dbPrpDcode.getCodeCName(); 
			dbPrpDcode.getInfo("IdentifyType", prpPolicyAgentInfoTraceDto.getAgentIdType());
			strPdata = dbPrpDcode.getCodeCName(); 
			strPtext = "    代理人证件类型由" + strPdata + "变更为" + strCdata + ",";
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
		}
		/*修改代理人证件号码*/
		if (!prpPolicyAgentInfoDto.getAgentIdNo().equals(prpPolicyAgentInfoTraceDto.getAgentIdNo())) {
			if (prpPolicyAgentInfoTraceDto.getAgentIdNo().length() == 0) {
				strPtext = "    代理人证件号码变更为" + prpPolicyAgentInfoDto.getAgentIdNo() + ",";
			} else {
				strPtext =
					"    代理人证件号码由"
						+ prpPolicyAgentInfoTraceDto.getAgentIdNo()
						+ "变更为"
						+ prpPolicyAgentInfoDto.getAgentIdNo()
						+ ",";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
		}

		/*修改代理人证件有效期*/
		if (!prpPolicyAgentInfoDto.getIdStartDate().equals(prpPolicyAgentInfoTraceDto.getIdStartDate())) {
			// Validity has three cases. A new start date with an empty old one gives "变更为new".
			// Both present gives "由old变更为new". An empty new start date with an old one gives
			// "由old变更为 空".
			if (prpPolicyAgentInfoDto.getIdStartDate() != null && !"".equals(prpPolicyAgentInfoDto.getIdStartDate())) {
				if (prpPolicyAgentInfoTraceDto.getIdStartDate().length() == 0) {
					strPtext =
						"    代理人证件有效期变更为"
							+ prpPolicyAgentInfoDto.getIdStartDate().substring(0, 4)
							+ "-"
							+ prpPolicyAgentInfoDto.getIdStartDate().substring(4, 6)
							+ "-"
							+ prpPolicyAgentInfoDto.getIdStartDate().substring(6, 8)
							+ ":"
							+ prpPolicyAgentInfoDto.getIdEndDate().substring(0, 4)
							+ "-"
							+ prpPolicyAgentInfoDto.getIdEndDate().substring(4, 6)
							+ "-"
							+ prpPolicyAgentInfoDto.getIdEndDate().substring(6, 8)
							+ ",";
				} else {
					strPtext =
						"    代理人证件有效期由"
							+ prpPolicyAgentInfoTraceDto.getIdStartDate().substring(0, 4)
							+ "-"
							+ prpPolicyAgentInfoTraceDto.getIdStartDate().substring(4, 6)
							+ "-"
							+ prpPolicyAgentInfoTraceDto.getIdStartDate().substring(6, 8)
							+ ":"
							+ prpPolicyAgentInfoTraceDto.getIdEndDate().substring(0, 4)
							+ "-"
							+ prpPolicyAgentInfoTraceDto.getIdEndDate().substring(4, 6)
							+ "-"
							+ prpPolicyAgentInfoTraceDto.getIdEndDate().substring(6, 8)
							+ "变更为"
							+ prpPolicyAgentInfoDto.getIdStartDate().substring(0, 4)
							+ "-"
							+ prpPolicyAgentInfoDto.getIdStartDate().substring(4, 6)
							+ "-"
							+ prpPolicyAgentInfoDto.getIdStartDate().substring(6, 8)
							+ ":"
							+ prpPolicyAgentInfoDto.getIdEndDate().substring(0, 4)
							+ "-"
							+ prpPolicyAgentInfoDto.getIdEndDate().substring(4, 6)
							+ "-"
							+ prpPolicyAgentInfoDto.getIdEndDate().substring(6, 8)
							+ ",";
				}

			} else if (prpPolicyAgentInfoTraceDto.getIdStartDate().length() == 0) {
				// This branch is reached when the new start date is null or empty and the old
				// start date is empty.
				strPtext =
					"    代理人证件有效期变更为"
						+ prpPolicyAgentInfoDto.getIdStartDate().substring(0, 4)
						+ "-"
						+ prpPolicyAgentInfoDto.getIdStartDate().substring(4, 6)
						+ "-"
						+ prpPolicyAgentInfoDto.getIdStartDate().substring(6, 8)
						+ ":"
						+ prpPolicyAgentInfoDto.getIdEndDate().substring(0, 4)
						+ "-"
						+ prpPolicyAgentInfoDto.getIdEndDate().substring(4, 6)
						+ "-"
						+ prpPolicyAgentInfoDto.getIdEndDate().substring(6, 8)
						+ ",";
			}
	
			else {
			// The new start date is empty and the old one is present, so only the old period is
			// printed, followed by 空.
			strPtext =
					"    代理人证件有效期由"
							+ prpPolicyAgentInfoTraceDto.getIdStartDate().substring(0, 4)
							+ "-"
							+ prpPolicyAgentInfoTraceDto.getIdStartDate().substring(4, 6)
							+ "-"
							+ prpPolicyAgentInfoTraceDto.getIdStartDate().substring(6, 8)
							+ ":"
							+ prpPolicyAgentInfoTraceDto.getIdEndDate().substring(0, 4)
							+ "-"
							+ prpPolicyAgentInfoTraceDto.getIdEndDate().substring(4, 6)
							+ "-"
							+ prpPolicyAgentInfoTraceDto.getIdEndDate().substring(6, 8)
							+ "变更为   空"
							+ " ,";
			}
			

			// The validity row is written once, whichever of the three cases built the text.
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo, true);
		}

		return intLineNo;
	}
}
