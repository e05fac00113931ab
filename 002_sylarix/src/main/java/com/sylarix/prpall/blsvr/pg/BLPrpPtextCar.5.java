package com.sylarix.prpall.blsvr.pg;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCitemCarExtSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPitemCarExtSchema;
import com.sylarix.prpall.schema.PrpPitemCarSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.dbsvr.DBPrpDcode;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;

/**
 * Builds the endorsement text for vehicle-level changes by comparing the policy vehicle row (the
 * new values) with the endorsement's pre-change vehicle row (the old values), and writes the
 * result through BLPrpPtext starting at iLineNo.
 */
public class BLPrpPtextCar {

  // 车辆信息
  public int ptextForItemCar(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo)
			throws UserException, Exception {
    String strPtext = "   ";
    String strCdata = "";
    String strPdata = "";
    double dblSumChgPremium = 0.0; // 保费变化量
 
    BLPrpDcode blPrpDcode = new BLPrpDcode();
    BLPrpPtext blPrpPtext = new BLPrpPtext();
    DBPrpDcode dbPrpDcode = new DBPrpDcode();
    PrpCitemCarSchema prpCitemCarSchema = new PrpCitemCarSchema();
    PrpPitemCarSchema prpPitemCarSchema = new PrpPitemCarSchema();
    PrpCitemCarExtSchema prpCitemCarExtSchema = new PrpCitemCarExtSchema();
    PrpPitemCarExtSchema prpPitemCarExtSchema = new PrpPitemCarExtSchema();
    PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
    PrpPmainSchema prpPmainSchema = new PrpPmainSchema();

    prpCitemCarSchema = iPolicy.getBLPrpCitemCar().getArr(0);
    prpPitemCarSchema = iEndorse.getBLPrpPitemCar().getArr(0);
    prpCmainSchema = iPolicy.getBLPrpCmain().getArr(0);
    prpPmainSchema = iEndorse.getBLPrpPmain().getArr(0);

    java.text.DecimalFormat idecimalFormat = new java.text.DecimalFormat(
			"0.00");

    // ChgPremium must parse as a number. A blank or non-numeric value throws here, before any text
    // is built.
    dblSumChgPremium = Double
				.parseDouble(iEndorse.getBLPrpPmain().getArr(0).getChgPremium()); // 保费变化量

    // This selects the extension rows for the comparisons of NoClaimFavorType and CarGoodsType
    // further down.
    if (iPolicy.getBLPrpCmain().getArr(0).getClassCode().equals("05")
				&& !iPolicy.getBLPrpCmain().getArr(0).getRiskCode().equals(
						"0530")) {
      prpCitemCarExtSchema = iPolicy.getBLPrpCitemCarExt().getArr(0);
      prpPitemCarExtSchema = iEndorse.getBLPrpPitemCarExt().getArr(0);
    }
    // 变更车辆信息
    strPtext = "    变更车辆信息：";
    // The heading is written as its own line. iLineNo advances by what setEndorseText returns, so
    // the change details that follow come after it.
    iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
    strPtext = "    ";

    // 被保人与车辆关系
    if (!prpCitemCarSchema.getCarInsuredRelation().equals(prpPitemCarSchema.getCarInsuredRelation())) {
      // The single DBPrpDcode is reused for every lookup, so each code name must be read right
      // after its own getInfo. Otherwise it returns the previous lookup's name.
      dbPrpDcode.getInfo("CarInsuredRelation", prpCitemCarSchema
					.getCarInsuredRelation());
      strCdata = dbPrpDcode.getCodeCName();
      // When the old value is blank the raw new code is printed, not its name. The "from/to"
      // branch prints names instead.
      if (prpPitemCarSchema.getCarInsuredRelation().length() == 0)
        strPtext = strPtext + "被保人与车辆关系变更为" + prpCitemCarSchema.getCarInsuredRelation()
						+ ",";
      else {
        dbPrpDcode.getInfo("CarInsuredRelation", prpPitemCarSchema
						.getCarInsuredRelation());
        strPdata = dbPrpDcode.getCodeCName();
        strPtext = strPtext + "被保人与车辆关系由" + strPdata + "变更为"
						+ strCdata + ",";
      }
    }

    // 车牌号码
    if (!prpCitemCarSchema.getLicenseNo().equals(prpPitemCarSchema.getLicenseNo())) {
      if (prpPitemCarSchema.getLicenseNo().length() == 0)
        strPtext = strPtext + "车牌号码变更为" + prpCitemCarSchema.getLicenseNo()	+ ",";
      else
        strPtext = strPtext + "车牌号码由" + prpPitemCarSchema.getLicenseNo() + "变更为" + prpCitemCarSchema.getLicenseNo() + ",";
    }

    // 车主
    if (!prpCitemCarSchema.getCarOwner().equals(prpPitemCarSchema.getCarOwner())) {
      if (prpPitemCarSchema.getCarOwner().length() == 0)
        strPtext = strPtext + "车主变更为" + prpCitemCarSchema.getCarOwner()	+ ",";
      else
        strPtext = strPtext + "车主由" + prpPitemCarSchema.getCarOwner() + "变更为" + prpCitemCarSchema.getCarOwner()	+ ",";
    }

    // 车辆种类
    if (!prpCitemCarSchema.getCarKindCode().equals(prpPitemCarSchema.getCarKindCode())) {
      dbPrpDcode.getInfo("CarKind", prpCitemCarSchema.getCarKindCode());
      strCdata = dbPrpDcode.getCodeCName();
      if (prpPitemCarSchema.getCarKindCode().length() == 0)
        strPtext = strPtext + "车辆种类变更为" + prpCitemCarSchema.getCarKindCode()	+ ",";
      else {
        dbPrpDcode.getInfo("CarKind", prpPitemCarSchema.getCarKindCode());
        strPdata = dbPrpDcode.getCodeCName();
        strPtext = strPtext + "车辆种类由" + strPdata + "变更为" + strCdata+ ",";
      }
    }

    // 发动机号
    if (!prpCitemCarSchema.getEngineNo().equals(prpPitemCarSchema.getEngineNo())) {
      if (prpPitemCarSchema.getEngineNo().length() == 0)
        strPtext = strPtext + "发动机号变更为" + prpCitemCarSchema.getEngineNo() + ",";
      else
        strPtext = strPtext + "发动机号由" + prpPitemCarSchema.getEngineNo()	+ "变更为" + prpCitemCarSchema.getEngineNo() + ",";
    }

    // VIN号
    if (!prpCitemCarSchema.getVINNo().equals(prpPitemCarSchema.getVINNo())) {
      if (prpPitemCarSchema.getVINNo().length() == 0)
        strPtext = strPtext + "VIN号变更为" + prpCitemCarSchema.getVINNo() + ",";
      else
        strPtext = strPtext + "VIN号由" + prpPitemCarSchema.getVINNo()
						+ "变更为" + fillNullString(prpCitemCarSchema.getVINNo())+ ",";
    }

    // 车架号
    if (!prpCitemCarSchema.getFrameNo().equals(prpPitemCarSchema.getFrameNo())) {
      if (prpPitemCarSchema.getFrameNo().length() == 0)
        strPtext = strPtext + "车架号变更为"	+ prpCitemCarSchema.getFrameNo() + ",";
      else
        strPtext = strPtext + "车架号由"
						+ prpPitemCarSchema.getFrameNo() + "变更为"
						+ fillNullString(prpCitemCarSchema.getFrameNo())+ ",";
    }

    // 交通违章记录
    if (!prpCitemCarSchema.getAddonCount().equals(prpPitemCarSchema.getAddonCount())) {
      if ("1".equals(prpCitemCarSchema.getAddonCount())){
        strPtext = strPtext + "交通违章记录变更为上年无交通违章记录，";
      }else{
        strPtext = strPtext + "交通违章记录变更为上年有交通违章记录，";
      }
    }
    
    // 粤港两地车
    if (!prpCitemCarSchema.getHKFlag().equals(prpPitemCarSchema.getHKFlag())) {
      if ("1".equals(prpCitemCarSchema.getHKFlag())){
        strPtext = strPtext + "标的车辆变更为粤港两地车，";
      }else{
        strPtext = strPtext + "标的车辆由粤港两地车变更为非粤港两地车，";
      }
    }
    
    // 车辆损失险类型
    if (!prpCitemCarSchema.getCarLossTypeFlag().equals(prpPitemCarSchema.getCarLossTypeFlag())) {
      String strCarLossTypeFlagOld = prpPitemCarSchema.getCarLossTypeFlag();
      String strCarLossTypeFlagNew = prpCitemCarSchema.getCarLossTypeFlag();
      String strCarLossTypeFlagOldName = "";
      String strCarLossTypeFlagNewName = "";
      
      // Only the first character of the flag selects the name. Values starting with anything other
      // than a to d give an empty name but are still reported as changed.
      if (strCarLossTypeFlagNew.length()>0){
	        switch (strCarLossTypeFlagNew.charAt(0)) {
	          case 'a': strCarLossTypeFlagNewName="新车型";
	          	break;
	          case 'b': strCarLossTypeFlagNewName="老车型";
	          	break;
	          case 'c': strCarLossTypeFlagNewName="特车型";
	          	break;
	          case 'd': strCarLossTypeFlagNewName="旧车型";
	          	break;
	        default : strCarLossTypeFlagNewName="";
	        	break;
	        }
	      }  
      
      // The old-name switch below runs only when the new flag is non-empty. A change from a value
      // to empty adds no text, because both conditions fail. A non-empty new flag with an empty
      // old flag is caught here first, so charAt(0) on the old flag is only reached when that flag
      // is non-empty.
      if ( prpPitemCarSchema.getCarLossTypeFlag()!=null && prpPitemCarSchema.getCarLossTypeFlag().length() == 0)
        strPtext = strPtext + "车辆损失险类型变更为"+ strCarLossTypeFlagNewName+",";
      else if(strCarLossTypeFlagOld != null && !"".equals(strCarLossTypeFlagNew)){        
        switch (strCarLossTypeFlagOld.charAt(0)) {
        case 'a': strCarLossTypeFlagOldName="新车型";
        	break;
        case 'b': strCarLossTypeFlagOldName="老车型";
        	break;
        case 'c': strCarLossTypeFlagOldName="特车型";
        	break;
        case 'd': strCarLossTypeFlagOldName="旧车型";
        	break;
      default : strCarLossTypeFlagOldName="";
      	break;
      }

        strPtext = strPtext + "车辆损失险类型由"
          + strCarLossTypeFlagOldName + "变更为" + strCarLossTypeFlagNewName+",";
      }
    }
    

    // 核定载客数
    if ((Double.parseDouble(ChgData.chgStrZero(prpCitemCarSchema.getSeatCount().trim()))) != (Double
        .parseDouble(ChgData.chgStrZero(prpPitemCarSchema.getSeatCount().trim())))) {

      if (prpPitemCarSchema.getSeatCount().length() == 0)
        strPtext = strPtext + "核定载客数变更为"
            + prpCitemCarSchema.getSeatCount() + "人,";
      else
        strPtext = strPtext + "核定载客数由" + prpPitemCarSchema.getSeatCount()	+ "人变更为" + prpCitemCarSchema.getSeatCount() + "人,";
    }
    // 核定载质量
    if ((Double.parseDouble(ChgData.chgStrZero(prpCitemCarSchema.getTonCount().trim()))) != (Double
        .parseDouble(ChgData.chgStrZero(prpPitemCarSchema.getTonCount().trim())))) {
      if (prpPitemCarSchema.getTonCount().length() == 0)
        strPtext = strPtext + "核定载质量变更为"	+ prpCitemCarSchema.getTonCount() + "吨,";
      else
        strPtext = strPtext + "核定载质量由"
						+ prpPitemCarSchema.getTonCount() + "吨变更为"
						+ prpCitemCarSchema.getTonCount() + "吨,";
    }
    // 排量
    if ((Double.parseDouble(ChgData.chgStrZero(prpCitemCarSchema.getExhaustScale()))) != (Double
        .parseDouble(ChgData.chgStrZero(prpPitemCarSchema.getExhaustScale())))) {

      // For kind code J0 the ExhaustScale field is reported as power in KW rather than
      // displacement in litres. The choice follows the old row's kind code, not the new one.
      if (!prpPitemCarSchema.getCarKindCode().equals("J0")) {
        if (prpPitemCarSchema.getExhaustScale().length() == 0)
          strPtext = strPtext + "排量变更为"
              + prpCitemCarSchema.getExhaustScale() + "升,";
        else
          strPtext = strPtext + "排量由" + prpPitemCarSchema.getExhaustScale()
              + "升变更为" + prpCitemCarSchema.getExhaustScale() + "升,";
      } else {
        if (prpPitemCarSchema.getExhaustScale().length() == 0)
          strPtext = strPtext + "功率变更为"
              + prpCitemCarSchema.getExhaustScale() + "KW,";
        else
          strPtext = strPtext + "功率由" + prpPitemCarSchema.getExhaustScale()
              + "KW变更为" + prpCitemCarSchema.getExhaustScale() + "KW,";
      }
    }
    // 初登日期
    if (!prpCitemCarSchema.getEnrollDate().equals(prpPitemCarSchema.getEnrollDate())) {
      if (prpPitemCarSchema.getEnrollDate().length() == 0)
        strPtext = strPtext + "初登日期变更为"
						+ prpCitemCarSchema.getEnrollDate() + ",";
      else
        strPtext = strPtext + "初登日期由"
						+ prpPitemCarSchema.getEnrollDate() + "变更为"
						+ prpCitemCarSchema.getEnrollDate() + ",";

    }
    // 使用性质
    if (!prpCitemCarSchema.getUseNatureCode().equals(prpPitemCarSchema.getUseNatureCode())) {
      String strUserNature = "";
      // Use natures 8E and 9F are looked up under a separate code type. The old and new codes each
      // choose their own type, because they can differ.
      if ("8E".equals(prpCitemCarSchema.getUseNatureCode()) || "9F".equals(prpCitemCarSchema.getUseNatureCode())
          )
        strUserNature = "UseNatureT";
      else
        strUserNature = "UseNature";
      dbPrpDcode.getInfo(strUserNature, prpCitemCarSchema
					.getUseNatureCode());
      strCdata = dbPrpDcode.getCodeCName();
      if (prpPitemCarSchema.getUseNatureCode().length() == 0)
        strPtext = strPtext + "使用性质变更为" + prpCitemCarSchema.getUseNatureCode()	+ ",";
      else {
        if ("8E".equals(prpPitemCarSchema.getUseNatureCode()) 
            || "9F".equals(prpPitemCarSchema.getUseNatureCode())){
          strUserNature = "UseNatureT";
        }else{
          strUserNature = "UseNature";
        }
        dbPrpDcode.getInfo(strUserNature, prpPitemCarSchema
						.getUseNatureCode());
        strPdata = dbPrpDcode.getCodeCName();
        strPtext = strPtext +  "使用性质由" +strPdata + "变更为" +strCdata+",";
      }
    }
    // 固定停放地点
    if (!prpCitemCarSchema.getParkSite().equals(prpPitemCarSchema.getParkSite())) {
      dbPrpDcode.getInfo("ParkSite", prpCitemCarSchema.getParkSite());
      strCdata = "";
      strCdata = dbPrpDcode.getCodeCName();
      if (prpPitemCarSchema.getParkSite().length() == 0)
        strPtext = strPtext + "固定停放地点变更为" + strCdata + ",";
      else {
        dbPrpDcode.getInfo("ParkSite", prpPitemCarSchema.getParkSite());
        strPdata = "";
        strPdata = dbPrpDcode.getCodeCName();
        strPtext = strPtext + "固定停放地点由" + strPdata + "变更为" + strCdata+",";
      }
    }
    // 安全配置
    if (!prpCitemCarSchema.getSafeDevice().equals(prpPitemCarSchema.getSafeDevice())) {
      strCdata = "";
      strPdata = "";
      // SafeDevice holds several codes packed together. Each configured SafeDevice code found
      // anywhere in the string adds its name. One code that is a substring of another will
      // therefore match both. The names are joined with no separator.
      blPrpDcode.query(" CodeType='SafeDevice'", 0);
      for (int k = 0; k < blPrpDcode.getSize(); k++) {
        if (prpCitemCarSchema.getSafeDevice().indexOf(
							blPrpDcode.getArr(k).getCodeCode()) > -1) {
          strCdata += blPrpDcode.getArr(k).getCodeCName();
        }
        if (prpPitemCarSchema.getSafeDevice().indexOf(
							blPrpDcode.getArr(k).getCodeCode()) > -1) {
          strPdata += blPrpDcode.getArr(k).getCodeCName();
        }
      }
      // The "from" form depends on whether any old device name was found, not on whether the old
      // field was empty.
      if (strPdata.length() == 0)
        strPtext = strPtext + "安全配置变更为" + strCdata+ ",";
      else
        strPtext = strPtext + "安全配置由" + strPdata + "变更为" + strCdata+ ",";
    }
    // 新车购置价
    if (!((Double.parseDouble(ChgData.chgStrZero(prpCitemCarSchema
        .getPurchasePrice()))) == (Double
					.parseDouble(ChgData.chgStrZero(prpPitemCarSchema
							.getPurchasePrice()))))) {
      if (prpPitemCarSchema.getPurchasePrice().length() == 0)
        strPtext = strPtext + "新车购置价变更为"
						+ prpCitemCarSchema.getPurchasePrice() + "元,";
      else
        strPtext = strPtext
						+ "新车购置价由"
						+ prpPitemCarSchema.getPurchasePrice() 
						+ "元变更为"
						+ prpCitemCarSchema.getPurchasePrice() + "元,";
    }
    
    // 二手车标识
		if (!prpCitemCarSchema.getSecondHandCarFlag().trim()
				.equals(prpPitemCarSchema.getSecondHandCarFlag().trim())) {
			// This text is keyed only on the old flag being "1". Any other old value, including
			// blank, is reported as a change from new car to second-hand car with the new price.
			if (prpPitemCarSchema.getSecondHandCarFlag().equals("1"))
				strPtext = strPtext + "车辆由二手车变更为新车,";
			else
				strPtext = strPtext + "车辆由新车变更为二手车,二手车价格为" +
						prpCitemCarSchema.getSecondHandCarPrice().trim() + ",";
		}

    // 二手车价格
		if (prpCitemCarSchema.getSecondHandCarFlag().trim().equals("1")
				&& prpPitemCarSchema.getSecondHandCarFlag().trim().equals("1")
				&& !((Double.parseDouble(ChgData.chgStrZero(prpCitemCarSchema.getSecondHandCarPrice())))
						== (Double.parseDouble(ChgData.chgStrZero(prpPitemCarSchema.getSecondHandCarPrice()))))) {
			strPtext = strPtext + "二手车价格由"
					+ prpPitemCarSchema.getSecondHandCarPrice().trim()
					+ "变更为"
					+ prpCitemCarSchema.getSecondHandCarPrice().trim() + ",";
		}

    // 行驶区域
    if (!prpCitemCarSchema.getRunAreaCode().trim().equals(prpPitemCarSchema.getRunAreaCode().trim())) {
      dbPrpDcode.getInfo("RunArea", prpCitemCarSchema.getRunAreaCode());
      strCdata = dbPrpDcode.getCodeCName();
      if (prpPitemCarSchema.getRunAreaCode().length() == 0){
        strPtext = strPtext + "行驶区域变更为" + strCdata+ ",";
        // The route description is appended only when the area is first set to code 12. A change
        // from an existing area to 12 omits it.
        if (prpCitemCarSchema.getRunAreaCode().trim().equals("12")){
          strPtext = strPtext + "路线描述为" + prpCitemCarSchema.getRunAreaDesc()+ ",";
        }
      } else {
        dbPrpDcode.getInfo("RunArea", prpPitemCarSchema.getRunAreaCode());
        strPdata = dbPrpDcode.getCodeCName();
        strPtext = strPtext + "行驶区域由" + strPdata + "变更为" + strCdata+ ",";
      }
    }
    // 品牌型号
    if (!prpCitemCarSchema.getBrandName().trim().equals(prpPitemCarSchema.getBrandName().trim())) {
      if (prpPitemCarSchema.getBrandName().length() == 0)
        strPtext = strPtext + "厂牌型号变更为" + prpCitemCarSchema.getBrandName()+ ",";
      else
        strPtext = strPtext + "厂牌型号由" + prpPitemCarSchema.getBrandName() +"变更为" + prpCitemCarSchema.getBrandName()+ ",";
    }
    // 无赔款优待类型
    if (!prpCitemCarExtSchema.getNoClaimFavorType().equals(prpPitemCarExtSchema.getNoClaimFavorType())) {
      // A fresh DBPrpDcode is created for each lookup here. A failed lookup therefore cannot leave
      // an earlier name in strCdata or strPdata.
      dbPrpDcode = new DBPrpDcode();
      dbPrpDcode.getInfo("NoClaimFavorType", prpCitemCarExtSchema
					.getNoClaimFavorType());
      strCdata = "";
      strCdata = dbPrpDcode.getCodeCName();
      if (prpPitemCarExtSchema.getNoClaimFavorType().length() == 0)
        strPtext = strPtext + "无赔折扣变更为" + strCdata + ",";
      else {
        dbPrpDcode = new DBPrpDcode();
        dbPrpDcode.getInfo("NoClaimFavorType", prpPitemCarExtSchema
						.getNoClaimFavorType());
        strPdata = "";
        strPdata = dbPrpDcode.getCodeCName();
        strPtext = strPtext + "无赔折扣由" + strPdata + "变更为" + strCdata+",";
      }
    }
    // 购车发票号
    if (!prpCitemCarSchema.getInvoiceNo().trim().equals(prpPitemCarSchema.getInvoiceNo().trim())) {
      if (prpPitemCarSchema.getInvoiceNo().length() == 0)
        strPtext = strPtext + "购车发票号变更为" + prpCitemCarSchema.getInvoiceNo()	+ ",";
      else
        strPtext = strPtext + "购车发票号由" + prpPitemCarSchema.getInvoiceNo()	+ "变更为" + prpCitemCarSchema.getInvoiceNo() + ",";
    }
    // 装载货物种类
    if (!prpCitemCarExtSchema.getCarGoodsType().equals(prpPitemCarExtSchema.getCarGoodsType())) {
      dbPrpDcode = new DBPrpDcode();
      dbPrpDcode.getInfo("CarGoodsType", prpCitemCarExtSchema.getCarGoodsType());
      strCdata = "";
      strCdata = dbPrpDcode.getCodeCName();
      if (prpPitemCarExtSchema.getCarGoodsType().length() == 0)
        strPtext = strPtext + "装载货物变更为" + strCdata+ ",";
      else {
        dbPrpDcode = new DBPrpDcode();
        dbPrpDcode.getInfo("CarGoodsType", prpPitemCarExtSchema.getCarGoodsType());
        strPdata = "";
        strPdata = dbPrpDcode.getCodeCName();
        strPtext = strPtext + "装载货物由" + strPdata + "变更为" + strCdata+ ",";
      }
    }
    
    // 是否忠诚客户
    if (!prpCitemCarSchema.getOtherNature().substring(1,2).trim().equals(prpPitemCarSchema.getOtherNature().substring(1,2).trim())) {
      String OtherNature2[] = new String[2];
      OtherNature2[0] = "否";
      OtherNature2[1] = "是";
      
      // A blank old flag falls into the first branch. A blank new flag would reach
      // Integer.parseInt with an empty string and throw NumberFormatException.
      if (prpPitemCarSchema.getOtherNature().substring(1,2).trim().length() == 0)
          strPtext = strPtext + "是否忠诚客户变更为："+
          OtherNature2[Integer.parseInt(prpCitemCarSchema.getOtherNature().substring(1,2).trim())] + ",";
      else 
          strPtext = strPtext + "是否忠诚客户由" + OtherNature2[Integer.parseInt(prpPitemCarSchema.getOtherNature().substring(1,2).trim())]  
          + "变更为" + OtherNature2[Integer.parseInt(prpCitemCarSchema.getOtherNature().substring(1,2).trim())] + ",";
    }
    // 行驶证车型
    if (!prpCitemCarSchema.getRegistModelCode().equals(prpPitemCarSchema.getRegistModelCode())) {
      if (prpPitemCarSchema.getRegistModelCode().length() == 0)
          strPtext = strPtext + "行驶证车型变更为" + prpCitemCarSchema.getRegistModelCode() + ",";
      else
          strPtext = strPtext + "行驶证车型由" + prpPitemCarSchema.getRegistModelCode() + "变更为" + prpCitemCarSchema.getRegistModelCode() + ",";
    }
    
    // 无保费变化时去掉末尾的分隔符
    if (dblSumChgPremium == 0)
      strPtext = strPtext.substring(0, strPtext.length() - 1) + "\n";
    else
      strPtext = strPtext + "保险费由CNY"
					+ Double.parseDouble(iEndorse.getBLPrpPmain().getArr(0).getSumPremium())
					+ "元变更为CNY"
					+ Double.parseDouble(iPolicy.getBLPrpCmain().getArr(0).getSumPremium())
					+ "元，保险费变化CNY"
					+ idecimalFormat.format(Str.round(Math.abs(dblSumChgPremium), 2))
					+ "元整。\n";
    // The text is wrapped at 70 characters per line. The returned line number already includes
    // these lines, so the caller must continue from it.
    iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);

    return iLineNo;
  }

}
