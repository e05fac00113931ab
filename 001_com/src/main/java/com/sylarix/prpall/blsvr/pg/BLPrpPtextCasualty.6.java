package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpPinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.utiall.dbsvr.DBPrpDcode;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

/**
 * Builds the endorsement text (批文) for an insured or beneficiary change by comparing the
 * policy-side record (PrpC*) as the new value with the endorsement-side record (PrpP*) as the old
 * value, and appending one line per changed field through setEndorseText.
 */
public class BLPrpPtextCasualty {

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
    // Every branch reassigns strPtext and then passes it to setEndorseText. The returned line
    // number is fed back in each time, so the lines come out in the order these blocks run.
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
    
    // getRiskCode and getInsuredFlag are trimmed before length checks. Only the first character of
    // the flag is tested, so '1' selects an insured change and '9' a beneficiary change. With any
    // other flag no heading is written, but the field comparisons below still run.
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
      // Both lookups use the "InsuredIdentity" code type, so the relation to the applicant
      // (Applyrealation) is translated with the same code table as the relation to the insured.
      dbPrpDcode.getInfo("InsuredIdentity",iPrpPinsuredSchema.getInsuredIdentity());
      dbPrpDcode1.getInfo("InsuredIdentity",iPrpPinsuredSchema.getApplyrealation());
      strPtext = "<<变更受益人信息>>";
      iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      
      // The loop does not stop at the first match, so if several endorsement insured rows share
      // the relate serial number the last one wins; if none matches, the name stays empty and the
      // heading reads "被保险人的受益人变更如下".
      for( int j = 0 ; j < iEndorse.getBLPrpPinsured().getSize() ; j++)
      {
        if(iEndorse.getBLPrpPinsured().getArr(j).getSerialNo().equals(iPrpCinsuredSchema.getRelateSerialNo()))
        {
          strInsuredName = iEndorse.getBLPrpPinsured().getArr(j).getInsuredName();
        }
      }
      strPtext = "被保险人" + strInsuredName + "的受益人变更如下：";
      iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      
      strPtext = "原身故受益人：姓名" + iPrpPinsuredSchema.getInsuredName() + "，证件号码："
            + iPrpPinsuredSchema.getIdentifyNumber() + "，与投保人关系："
            + dbPrpDcode1.getCodeCName() + "，与被保险人关系：" + dbPrpDcode.getCodeCName()
            + "，受益份额：" + iPrpPinsuredSchema.getBenefitRate();
      iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      
      // The two lookup objects are reused, so the old beneficiary line must be written before
      // these calls overwrite their names with the new beneficiary's values.
      dbPrpDcode.getInfo("InsuredIdentity",iPrpCinsuredSchema.getInsuredIdentity());
      dbPrpDcode1.getInfo("InsuredIdentity",iPrpCinsuredSchema.getApplyrealation());
      strPtext = "现身故受益人：姓名" + iPrpCinsuredSchema.getInsuredName() + "，证件号码："
          + iPrpCinsuredSchema.getIdentifyNumber() + "，与投保人关系："
          + dbPrpDcode1.getCodeCName() + "，与被保险人关系：" + dbPrpDcode.getCodeCName()
          + "，受益份额：" + iPrpCinsuredSchema.getBenefitRate();
      iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    }
    
    // The name change line is only written for insured rows (flag starting with '1'). For a
    // beneficiary the name change is already shown in the original/current beneficiary lines
    // above.
    if (!iPrpCinsuredSchema.getInsuredName().equals(iPrpPinsuredSchema.getInsuredName()) 
        && iPrpCinsuredSchema.getRiskCode().trim().length() > 0 
        && iPrpCinsuredSchema.getInsuredFlag().trim().length() > 0 
        && iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1')
    { // 被保险人名称变更
      strPtext = "被保险人名称由 " + iPrpPinsuredSchema.getInsuredName() + "变更为"
          + iPrpCinsuredSchema.getInsuredName() + ",";
      iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    }
    
    // The risk code is taken from the first main policy row, not from the insured row, and it
    // gates the customer nature line and the health line further down.
    strRiskCode = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();
    if ("2743".equals(strRiskCode))
    {
      // 客户性质变更
      if (!iPrpCinsuredSchema.getInsuredNature().equals(iPrpPinsuredSchema.getInsuredNature()))
      {// 当新旧被保险人的客户性质不同时
        // The new value is looked up first and its name stored before the same object is reused
        // for the old value. Reading getCodeCName after the second call would give the old name
        // for both.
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
      // An empty old value gives the shorter "变更为" wording with no "由 … " part. Each field block
      // below follows the same rule.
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
      // A fresh lookup object is created here, unlike the identify-type block, so a failed
      // old-code lookup cannot leave the new occupation name in strPdata.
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
      // An empty old share gives the "变更为" form with no old value. The % sign is appended here, so
      // stored shares are expected without it, for example 30 becomes "受益份额由30%变更为50%".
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
        // When there was no old language, only the new code is looked up. A new DBPrpDcode is
        // created before each lookup, so one code's name cannot carry over into another.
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
      // The policy-side detail row is found by the insured's serial number. A result of -1 means
      // no row, and then the whole detail block is skipped.
      iccurr = iPolicy.getBLPrpCinsuredNature().search(iPrpCinsuredSchema.getSerialNo());
      if (iccurr > -1)
      {
        PrpCinsuredNatureSchema prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
        prpCinsuredNatureSchema = iPolicy.getBLPrpCinsuredNature().getArr(iccurr);
        // Only detail rows whose flag starts with 'U' are compared. Rows with an empty or other
        // flag produce no detail text even when their fields differ.
        if (prpCinsuredNatureSchema.getFlag().length() > 0
            && prpCinsuredNatureSchema.getFlag().substring(0, 1).equals("U"))
        {
          // The endorsement-side row is found by the detail row's own serial number. If it is
          // missing, no detail change is reported.
          ipcurr =
              iEndorse.getBLPrpPinsuredNature().search(prpCinsuredNatureSchema.getSerialNo());
          if (ipcurr > -1)
          {
            PrpPinsuredNatureSchema prpPinsuredNatureSchema = new PrpPinsuredNatureSchema();
            prpPinsuredNatureSchema = iEndorse.getBLPrpPinsuredNature().getArr(ipcurr);
            // 性别变更
            if (!prpCinsuredNatureSchema.getSex().equals(prpPinsuredNatureSchema.getSex()))
            {
              // dbPrpDcode is reused here from earlier blocks. The new sex name is read before the
              // old code overwrites it.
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
                if (!prpCinsuredNatureSchema.getHealth().equals(
                        prpPinsuredNatureSchema.getHealth()))
              {
                // Both codes are looked up before the empty check. With an empty old health code
                // strPdata is not used, and these lines end with a space rather than a comma.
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
      // Legal-entity details follow the same rules as the natural-person block: the row must exist
      // on both sides and the policy-side flag must start with 'U'.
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
    // The next free line number, ready for a caller that appends further endorsement text.
    return iLineNo;
  }
}
