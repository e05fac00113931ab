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

public class BLPrpPtextCasualty {

	
	
	/**
	 * 投保人信息变更的批文，逐项列出保单与批改前投保人信息的差异
	 * @param iPolicy
	 * @param iEndorse
	 * @param iLineNo 打印行号
	 * @return 打印下个标题应有的行号
	 */
	public int ptextForAppliInsured(BLPolicy iPolicy, BLEndorse iEndorse,
			int iLineNo) throws UserException, Exception {
		// Each non-empty text built below is written through setEndorseText, and the returned line
		// number is carried into the next call, so the order of the checks is the order of the
		// printed lines.
		String strPtext = "";

		String strRiskCode = "";
		
		// The policy side (C) holds the values after the change and the endorsement side (P) holds
		// the values before it. Every line below reads "由 P 变更为 C". If no row with InsuredFlag "2"
		// is found, the freshly built schema stays in place and is compared as it is.
		PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
		PrpPinsuredSchema prpPinsuredSchema = new PrpPinsuredSchema();
		// Only the first insured row flagged "2" is used; any later rows with the same flag are
		// ignored.
		for (int i = 0; i < iPolicy.getBLPrpCinsured().getSize(); i++) {
			if (iPolicy.getBLPrpCinsured().getArr(i).getInsuredFlag().equals(
					"2")) {
				prpCinsuredSchema = iPolicy.getBLPrpCinsured().getArr(i);
				break;
			}
		}

		for (int i = 0; i < iEndorse.getBLPrpPinsured().getSize(); i++) {
			if (iEndorse.getBLPrpPinsured().getArr(i).getInsuredFlag().equals(
					"2")) {
				prpPinsuredSchema = iEndorse.getBLPrpPinsured().getArr(i);
				break;
			}
		}
		// Only the before value of Residence is turned from null into "". That lets the
		// length()==0 test further down pick the "变更为" wording when there was no earlier
		// residence, instead of failing on null.
		if(prpPinsuredSchema.getResidence()==null)
        	prpPinsuredSchema.setResidence("");
		
		// The risk code is taken from the policy-side applicant row. It decides the special
		// handling for "2743" further down: sex defaulting, the nationality wording and the leader
		// ID line.
		strRiskCode = prpCinsuredSchema.getRiskCode();

		strPtext="<<变更投保险人信息>>";
		// The heading and the applicant-name line are always written, even when no field differs,
		// so the caller always gets at least two lines.
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		
        // The name here is the before value, so after a name change this line names the applicant
        // as they were before the change.
        strPtext = "投保人"+ prpPinsuredSchema.getInsuredName()+"的";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        
        // These two lookup objects are reused for every coded field. getInfo is called again right
        // before each getCodeCName, so the names printed always belong to the field being
        // compared. Moving a getInfo call would print the previous field's names.
        DBPrpDcode dbPrpDcode = new DBPrpDcode();
        DBPrpDcode dbPrpDcodeNew = new DBPrpDcode();
        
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
            // Coded fields are printed by their Chinese name from the code table, not by their raw
            // code. The first lookup gives the old name and the second gives the new name.
            dbPrpDcode.getInfo("InsuredType", prpPinsuredSchema.getInsuredType() );
            dbPrpDcodeNew.getInfo("InsuredType", prpCinsuredSchema.getInsuredType());
            strPtext = "客户类型由" + " "+dbPrpDcode.getCodeCName()+"变更为"
                    + dbPrpDcodeNew.getCodeCName();
            iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }
        // This Artif pair is looked up before the nature branch because CarType is compared for
        // every applicant, whatever InsuredNature is. The "4" branch looks the same rows up again
        // on its own.
        PrpCinsuredArtifSchema prpCinsuredArtifSchema1 = new  PrpCinsuredArtifSchema();
        PrpPinsuredArtifSchema prpPinsuredArtifSchema1 = new PrpPinsuredArtifSchema();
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
        if (prpCinsuredSchema.getBusinessSort() != prpPinsuredSchema.getBusinessSort()) {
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
        if (prpCinsuredSchema.getMobile() != prpPinsuredSchema.getMobile()) {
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
            // Same lookup rule as above: the first row flagged "2" on each side, or an empty
            // schema if there is none.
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
            // For risk code 2743, a blank or null sex is set to "9" on both sides before the
            // comparison. A missing value and an empty value then count as the same code, and
            // equals is never called on null. Other risk codes compare sex as it stands.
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
                // The SexCode lookup gets the normalised value, so for 2743 a missing sex is shown
                // by whatever name code "9" has in the table.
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
            if (prpCinsuredNatureSchema.getHealth() != prpPinsuredNatureSchema.
                    getHealth()) {
                strPtext = "健康状况由 " + prpPinsuredNatureSchema.getHealth() +"变更为"
                        +prpCinsuredNatureSchema.getHealth();
                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }

            //婚姻状况变动
            if (!prpCinsuredNatureSchema.getMarriage().equals(
                    prpPinsuredNatureSchema.getMarriage())) {
                
                // The marriage status is printed through the Marriage code table, like the other
                // coded fields.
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
            if (prpCinsuredNatureSchema.getOccupationCode() !=
                prpPinsuredNatureSchema.getOccupationCode()
               ) {
                strPtext = "兼职职业由 "+ prpPinsuredNatureSchema.getOccupationCode() 
                +"变更为"+ prpCinsuredNatureSchema.getOccupationCode();
                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }

            //国籍/户籍所在地项目变动
            if (!prpCinsuredNatureSchema.getLocalPoliceStation().equals(
                    prpPinsuredNatureSchema.getLocalPoliceStation())) {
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
            if (prpCinsuredNatureSchema.getStature() != prpPinsuredNatureSchema.
                    getStature()) {
                strPtext = "身高由 " + prpPinsuredNatureSchema.getStature() +"变更为"
                        + prpCinsuredNatureSchema.getStature();
                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }

            //体重变动
            if (prpCinsuredNatureSchema.getWeight() != prpPinsuredNatureSchema.
                    getWeight()) {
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
            
            
            
            // Returning here keeps the unit-detail branch and the final return from running for
            // personal applicants.
            return iLineNo;

        }

        //单位客户的详细信息
        else if (prpCinsuredSchema.getInsuredNature().equals("4")) {
        	// For unit applicants the Artif rows are looked up again. This picks the same first
        	// "2"-flagged row on each side as the earlier lookup.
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
            	// When the old value is empty, only the new value is printed, without "由". The
            	// same pattern is used for the phone and post-code lines below. Unlike Residence,
            	// these old values are not turned from null into "".
            	if(prpPinsuredArtifSchema.getLeaderName().length()==0)
            		strPtext = "法定代表人变更为 " +prpCinsuredArtifSchema.getLeaderName();
            	else
    	        	strPtext = "法定代表人由 " +prpPinsuredArtifSchema.getLeaderName()+"变更为"
    	                               + prpCinsuredArtifSchema.getLeaderName();
                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
            }
            
            //法定代表人的身份证号码变动
            if("2743".equals(strRiskCode)){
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
                // Business licence and tax registration numbers always print both the old and the
                // new value, even when the old one is empty.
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
            
            // The return value is the line number at which the caller should print its next
            // heading.
            return iLineNo;
                
        }

        // Reached only when InsuredNature is neither "3" nor "4", so only the common fields above
        // have been written.
        return iLineNo;

    }


}
