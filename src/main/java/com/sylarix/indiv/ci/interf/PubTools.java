/*
 * Static helpers used when exchanging data with the platform. Each method stands alone, with no
 * shared state. Most translate local codes into platform codes: vehicle category, use type, sales
 * channel, licence type and tax relief flags in both directions. Others reformat date strings or
 * append escaped XML elements, including login credentials chosen by company code prefix. The rest
 * query reference tables for limit amounts, company flags and a tax registry number found by
 * walking up the company hierarchy. Some methods print exceptions and return null or an empty
 * string, while others let exceptions reach the caller.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.platform.ipservice.IpSelectAction;
import com.sylarix.platform.ipservice.dto.domain.IpServiceConfigDto;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utiall.blsvr.BLPrpDcodeCom;
import com.sylarix.utiall.blsvr.BLPrpDlimitCar;
import com.sylarix.utiall.blsvr.BLUtiTransCode;
import com.sylarix.utiall.schema.PrpDlimitCarSchema;
import com.sylarix.utiall.schema.UtiTransCodeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Str;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PubTools {
  public PubTools() {
  }
  public static void main(String args[]){
  }
/**
 * Looks up a translated code in the transcode table, with source type fixed to "Claim". The first
 * matching row's TransCode is returned. Any exception is printed and null is returned, as it is
 * when no code is set.
 */
public static String encoderLicenseType(String licenseType, String strTranstype, String strCodetype, String srtComcode)
    throws Exception {
   BLUtiTransCode blUtiTransCode = null;
	UtiTransCodeSchema utiTransCodeShema = null;
	String iWherePart = null;
	String sourcetype = "Claim";
	String transtype = strTranstype;
	String codetype = strCodetype;
	String soursecode = licenseType;
	String comcode = srtComcode;
	String transCode = null;

	// Each closing quote is followed directly by "and", which still separates the tokens. The
	// company code forms a one-value IN list.
	iWherePart = new StringBuilder(" sourcetype = ").append("\'").append(sourcetype).append("\'")
			.append("and transtype  = ").append("\'").append(transtype).append("\'")
			.append("and codetype   = ").append("\'").append(codetype).append("\'").append("and sourcecode = ")
			.append("\'").append(soursecode).append("\'").append("and comcode   in (").append("\'").append(comcode).append("\'").append(")").toString();
	try {
	    utiTransCodeShema = new UtiTransCodeSchema();
	    blUtiTransCode = new BLUtiTransCode();
	    blUtiTransCode.query(iWherePart);
	    utiTransCodeShema = blUtiTransCode.getArr(0);
	    transCode = utiTransCodeShema.getTransCode();
	}
	catch (UserException e) {
	    e.printStackTrace();
	}
	catch (Exception e) {
	    e.printStackTrace();
	}
	return transCode;
    }


    /**
     * All three numeric strings are parsed up front, so a null or non-numeric seat, tonnage or
     * exhaust value throws even when the kind code never uses it. Unknown kind codes and negative
     * values give "". For example, A0 with 7 seats gives "12", and G0 at exactly 5 tons gives
     * "27".
     */
    public static String encoderVehicleCategory(String StrCarKindCode,
        String StrExhaustScale, String StrToncount, String StrSeatcount) throws
        Exception {
      String strVehicleCategory = "";
      String strCarKindCode = StrCarKindCode;
      double exhaustScale = 0;
      double toncount = 0;
      int seatcount = 0;
      seatcount = new Integer(StrSeatcount).intValue();
      toncount = Double.parseDouble(StrToncount);
      exhaustScale = Double.parseDouble(StrExhaustScale);
      if (strCarKindCode.equals("A0")) {
          if (seatcount >= 0 && seatcount < 6) {
            strVehicleCategory = "11";
          }
          else if (seatcount >= 6 && seatcount < 10) {
            strVehicleCategory = "12";
          }
          else if (seatcount >= 10 && seatcount < 20) {
            strVehicleCategory = "13";
          }
          else if (seatcount >= 20 && seatcount < 36) {
            strVehicleCategory = "14";
          }
          else if (seatcount >= 36) {
            strVehicleCategory = "15";
          }
      }
      else if (strCarKindCode.equals("G0")) {
          if (toncount >= 0 && toncount < 2) {
            strVehicleCategory = "25";
          }
          else if (toncount >= 2 && toncount < 5) {
            strVehicleCategory = "26";
          }
          else if (toncount >= 5 && toncount < 10) {
            strVehicleCategory = "27";
          }
          else if (toncount >= 10) {
            strVehicleCategory = "28";
          }
      }
      else if (strCarKindCode.equals("G1")) {
        strVehicleCategory = "31";
      }
      else if (strCarKindCode.equals("TP") || strCarKindCode.equals("TQ")
               || strCarKindCode.equals("TR") || strCarKindCode.equals("TS")
               || strCarKindCode.equals("T19")) {
        strVehicleCategory = "30";
      }
      else if (strCarKindCode.equals("T21") || strCarKindCode.equals("T22")
               || strCarKindCode.equals("T23") || strCarKindCode.equals("T7")
               || strCarKindCode.equals("T1") || strCarKindCode.equals("T2")
                || strCarKindCode.equals("T24")
                || strCarKindCode.equals("T25") || strCarKindCode.equals("T26")
                || strCarKindCode.equals("T27") || strCarKindCode.equals("T28")
                || strCarKindCode.equals("T29")) {
        strVehicleCategory = "40";
      }
      else if (strCarKindCode.equals("T4") || strCarKindCode.equals("T6")
               || strCarKindCode.equals("T8") || strCarKindCode.equals("TC")
               || strCarKindCode.equals("T31") || strCarKindCode.equals("T39")) {
        strVehicleCategory = "50";
      }
      else if (strCarKindCode.equals("TT")) {
        strVehicleCategory = "60";
      }
      else if (strCarKindCode.equals("H0") || strCarKindCode.equals("H1")) {
          if (toncount >= 0 && toncount < 2) {
            strVehicleCategory = "21";
          }
          else if (toncount >= 2 && toncount < 5) {
            strVehicleCategory = "22";
          }
          else if (toncount >= 5 && toncount < 10) {
            strVehicleCategory = "23";
          }
          else if (toncount >= 10) {
            strVehicleCategory = "24";
          }
      }

      // This chain starts a new if, but none of its codes is matched above, so it only sets
      // categories the first chain left empty. The upper bounds are inclusive: exhaust 0.05 gives
      // "71", while 0.06 gives "72".
      if (strCarKindCode.equals("M0")) {
          if (exhaustScale >= 0 && exhaustScale <= 0.05) {
            strVehicleCategory = "71";
          }
          else if (exhaustScale > 0.05 && exhaustScale <= 0.25) {
            strVehicleCategory = "72";
          }
          else if (exhaustScale > 0.25) {
            strVehicleCategory = "73";
          }
      }
      else if (strCarKindCode.equals("M2")) {
        strVehicleCategory = "73";
      }
      else if (strCarKindCode.equals("J1")) {
          // For J1 and J2 the split is inclusive at 14.7, so 14.7 gives the lower code and 14.8
          // the higher.
          if (exhaustScale >= 0 && exhaustScale <= 14.7) {
            strVehicleCategory = "81";
          }
          else if (exhaustScale > 14.7) {
            strVehicleCategory = "82";
          }
      }
      else if (strCarKindCode.equals("J2")) {
          if (exhaustScale >= 0 && exhaustScale <= 14.7) {
            strVehicleCategory = "91";
          }
          else if (exhaustScale > 14.7) {
            strVehicleCategory = "92";
          }
      }


      return strVehicleCategory;
    }

    /**
     * A0 compares the use code without trimming, so "9B" gives "102" but "9B " gives "". H0, G0
     * and H1 trim the code and give "100" or "200". Any other kind code gives "000".
     */
    public static String encoderUseType(String StrUseNatureCode,
                                        String StrCarKindCode) throws Exception {
      String strUseType = "";
      String UseType = StrUseNatureCode;
      String strCarKindCode = StrCarKindCode;
      strCarKindCode = StrCarKindCode;
	     if (strCarKindCode.equals("A0")) {
	        if (UseType.equals("8B")) {
	          strUseType = "220";
	        }
	        else if (UseType.equals("8C")) {
	         strUseType = "230";
	        }
	        else if (UseType.equals("8A")) {
	          strUseType = "210";
	        }

	        else if (UseType.equals("9A")) {
	          strUseType = "101";
	        }
	        else if (UseType.equals("9B")) {
	        strUseType = "102";
	        }
	        else if (UseType.equals("9C")) {
	        strUseType = "103";
	        }
	    }
	    else if (strCarKindCode.equals("H0") || strCarKindCode.equals("G0")
	             || strCarKindCode.equals("H1")) {
	      if (UseType.trim().equals("9D") || UseType.trim().equals("9A") ||
	          UseType.trim().equals("9B")
	          || UseType.trim().equals("9C")) {
	        strUseType = "100";
	      }
	      if (UseType.trim().equals("8B") || UseType.trim().equals("8C") ||
	          UseType.trim().equals("8D")) {
	        strUseType = "200";
	      }
	    }
	    else {
	      strUseType = "000";
	    }
	    return strUseType;
    }
    
    
    /**
     * Chooses the service key from the company code: codes starting with "3302" use their first
     * four characters, and all others use the first two. So "33020100" gives CI_INSURED_3302_URL
     * and "11010000" gives CI_INSURED_11_URL. Shorter codes throw. The user name and password come
     * from the config for net type "0".
     */
    public static void addLoginInfor(StringBuffer buf, String strComCode) throws Exception{

        String strUSER = null;
        String strPASSWORD = null;
        String serverType= "";
        String strFlag = "";        	
        if (strComCode.startsWith("3302")){
			serverType = "CI_INSURED_"+strComCode.substring(0,4)+"_URL";
		}else{
			serverType = "CI_INSURED_"+strComCode.substring(0,2)+"_URL";
		}
		IpServiceConfigDto ipServiceConfigDtoCI= new IpServiceConfigDto();
		ipServiceConfigDtoCI = IpSelectAction.getIpInfoBeanByKeyAndNetType(serverType, "0");
		strUSER = ipServiceConfigDtoCI.getAppUserName();
        strPASSWORD = ipServiceConfigDtoCI.getAppPassword();            
        addNode(buf, "USER", strUSER);
        addNode(buf, "PASSWORD", strPASSWORD);
    }

    /**
     * "&" is escaped first, so the entities added afterwards are not escaped again. For example,
     * a<b becomes a&lt;b. Each element ends with CRLF.
     */
    public static void addNode(StringBuffer buffer, String name, String value) {
            value = StringUtils.replace(value, "&", "&amp;");
            value = StringUtils.replace(value, "<", "&lt;");
            value = StringUtils.replace(value, ">", "&gt;");
            value = StringUtils.replace(value, "\'", "&apos;");
            value = StringUtils.replace(value, "\"", "&quot;");
            buffer.append("<");
            buffer.append(name);
            buffer.append(">");
            buffer.append(value);
            buffer.append("</");
            buffer.append(name);
            buffer.append(">");
            buffer.append("\r\n");
    }

    /**
     * A non-numeric nature throws NumberFormatException, and values outside 0 to 9 give "".
     * Natures 4 and 5 both give "26", and natures 0 and 7 both give "10".
     */
    public static String encodeSalesChannel(String strBusinessNature) throws
        Exception {
      String salesChannel = "";
      int businessNature = -1;
      businessNature = new Integer(strBusinessNature).intValue();
      switch (businessNature) {
          case 0:
            salesChannel = "10";
            break;
          case 1:
            salesChannel = "22";
            break;
          case 2:
            salesChannel = "25";
            break;
          case 3:
            salesChannel = "23";
            break;
          case 4:
            salesChannel = "26";
            break;
          case 5:
            salesChannel = "26";
            break;
          case 6:
            salesChannel = "11";
            break;
          case 7:
            salesChannel = "10";
            break;
          case 8:
            salesChannel = "12";
            break;
          case 9:
            salesChannel = "99";
            break;
    }

    return salesChannel;
  }

  /**
   * Strips dashes, turning yyyy-MM-dd into yyyyMMdd.
   */
  public static String correctDate(String dateString) {
    return StringUtils.replace(dateString, "-", "");
  }

  /**
   * Also strips spaces and colons, so "yyyy-MM-dd HH:mm:ss" becomes fourteen digits.
   */
  public static String correctDateTime(String dateString) {
     String result = correctDate(dateString);
     result = StringUtils.replace(result, " ", "");
     result = StringUtils.replace(result, ":", "");
     return result;
   }

    /**
     * Takes characters 0–4, 5–7 and 8–10 whatever the separators are, so the input needs at least
     * ten characters. The raw value is printed first.
     */
    public static String getFormatDate(String datetime) {
        String returDateTime = "";
        System.out.println("datetime" + datetime);
        returDateTime =
            datetime.substring(0, 4) + datetime.substring(5, 7) +
            datetime.substring(8, 10);
        return returDateTime;
    }

   /**
    * Differs from the two-argument overload: A0 trims the use code and also maps "9D" to "102",
    * while H1 is not in the truck branch and so gives "000" here.
    */
   public static String encoderUseType(BLPolicy blPolicy, String StrUseNatureCode,
                                       String StrCarKindCode) throws Exception {

       String strUseType = "";
	    String UseType = StrUseNatureCode;
	    String strCarKindCode = StrCarKindCode;
	    strCarKindCode = StrCarKindCode;
	    blPolicy.getBLPrpCmain().getArr(0).getStartDate();
	    String strNormalDate = "2008-02-1" ;
	    if (strCarKindCode.equals("A0")) {
	      if (UseType.trim().equals("8B")) {
	        strUseType = "220";
	      }
	      else if (UseType.trim().equals("8C")) {
	        strUseType = "230";
	      }
	      else if (UseType.trim().equals("8A")) {
	        strUseType = "210";
	      }
          else if (UseType.trim().equals("9B")) {
	        strUseType = "102";
	      }
	      else if (UseType.trim().equals("9C")) {
		        strUseType = "103";
		      }
	     else if (UseType.trim().equals("9A")) {
		        strUseType = "101";
		      }
		     else if (UseType.trim().equals("9D")) {
			        strUseType = "102";
			      }
	    }
	    else if (strCarKindCode.equals("H0") || strCarKindCode.equals("G0")) {
	      if (UseType.trim().equals("9D") || UseType.trim().equals("9A") ||
	          UseType.trim().equals("9B")
	          || UseType.trim().equals("9C")) {
	        strUseType = "100";
	      }
	      if (UseType.trim().equals("8B") || UseType.trim().equals("8C") ||
	          UseType.trim().equals("8D")) {
	        strUseType = "200";
	      }
	    }
	    else {
            strUseType = "000";

	    }
	    return strUseType;
   }
/**
 * Returns 1, -1 or 0 by calendar day. Slashes become dashes first. DateFormat.parse ignores
 * trailing text, so a time after the date does not affect the result.
 */
public static int compareDate(String strFirstDate, String strSecondDate) throws Exception{
    Date firstDate = null;
    Date secondDate = null;
    int intReturn = 0;
    try{
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        strFirstDate = Str.replace(strFirstDate, "/", "-");
        strSecondDate = Str.replace(strSecondDate, "/", "-");
        firstDate = format.parse(strFirstDate);
        secondDate = format.parse(strSecondDate);
        if (firstDate.after(secondDate)) {
            intReturn = 1;
        } else if (firstDate.before(secondDate)) {
            intReturn = -1;
        } else if (firstDate.equals(secondDate)) {
            intReturn = 0;
        }
        return intReturn;
    }catch (Exception ex) {
        throw ex;
    }
}

/**
 * Sums LimitFee over rows whose risk code matches, whose valid date equals the given yyyy-mm-dd
 * date and whose flag is Y. Two rows of 60000 and 2000 give "62000.0", and no rows give "0.0". If
 * an exception occurs before the total is formatted, it is printed and "" is returned.
 */
public static String getLimitAmount(String opreatdate,String riskcode){
	  PrpDlimitCarSchema prpDlimitCarSchema = null;
      BLPrpDlimitCar blPrpDlimitCar = new BLPrpDlimitCar();
      String strlimitAmount = "";
      double limitAmount = 0 ;
      String iwhere = "";
      try
      {
        	iwhere = "riskcode = "+ "\'"+riskcode+"\'" + "  and validdate = to_Date(\'"+opreatdate+"\',\'yyyy-mm-dd\')"
        	+ " and flag ="+"\'" + "Y" +"\'";
        	blPrpDlimitCar.query(iwhere);
            for(int index = 0;index < blPrpDlimitCar.getSize() ;index++)
            {
                prpDlimitCarSchema = new PrpDlimitCarSchema();
                prpDlimitCarSchema = blPrpDlimitCar.getArr(index);
                limitAmount  += Double.valueOf(prpDlimitCarSchema.getLimitFee()).doubleValue();
            }

       strlimitAmount = Double.toString(limitAmount);

       }
      catch(UserException e){
        e.printStackTrace();
      }
      catch(Exception e){
        e.printStackTrace();
      }

      return strlimitAmount;
  }

	/**
	 * Uses a substring search on the raw property text. A four-character prefix found in the
	 * 4-digit list gives "4Y"; otherwise a two-character prefix found in the 2-digit list gives
	 * "2Y"; otherwise the result is "N". Codes shorter than four characters throw.
	 */
	public static String getCIinsure_ComCod(String comCode) throws Exception {
		String NewCarShipTax_Com_2 = "";
		String NewCarShipTax_Com_4 = "";
		String Com_2 = "";
		String Com_4 = "";
		String flag = "N";
		Com_2 = comCode.substring(0, 2);
		Com_4 = comCode.substring(0, 4);
		NewCarShipTax_Com_2 = SysConfig.getProperty("NewCarShipTax_Com_2");
		NewCarShipTax_Com_4 = SysConfig.getProperty("NewCarShipTax_Com_4");
		// the 4-digit branch list takes precedence over the 2-digit one
		if (NewCarShipTax_Com_4.indexOf(Com_4) > -1) {
			flag = "4Y";
		}

		if ("N".equals(flag)) {
			if (NewCarShipTax_Com_2.indexOf(Com_2) > -1) {
				flag = "2Y";
			}
		}
		return flag;
	}
	/**
	 * Maps a local relief code to the platform letter. Unknown values, including null, pass
	 * through unchanged.
	 */
	public static String getTaxRelifFlag(String taxRelifFlag) throws Exception {
		String Flag = "";
		if("1N".equals(taxRelifFlag)){
			 Flag = "T";
		}else if("2W".equals(taxRelifFlag)){
			 Flag = "P";
		}else if("3M".equals(taxRelifFlag)){
			 Flag = "E";
		}else if("4J".equals(taxRelifFlag)){
			 Flag = "C";
		}else if ("8R".equals(taxRelifFlag)){
			Flag = "R";
		}else if ("7D".equals(taxRelifFlag)){
			Flag = "D";
		}else{
			Flag = taxRelifFlag;
		}
		return Flag;
	}

	/**
	 * Inverse of getTaxRelifFlag, so "1N" to "T" and back again round-trips. Unknown values pass
	 * through unchanged.
	 */
	public static String getTaxRelifFlagNew(String taxRelifFlag) throws Exception {
		String Flag = "";
		if("T".equals(taxRelifFlag)){
			 Flag = "1N";
		}else if("P".equals(taxRelifFlag)){
			 Flag = "2W";
		}else if("E".equals(taxRelifFlag)){
			 Flag = "3M";
		}else if("C".equals(taxRelifFlag)){
			 Flag = "4J";
		}else if ("R".equals(taxRelifFlag)){
			Flag = "8R";
		}else if ("D".equals(taxRelifFlag)){
			Flag = "7D";
		}else{
			Flag = taxRelifFlag;
		}
		return Flag;
	}

	/**
	 * Needs a company code of at least eight characters. Each pass keeps a shorter prefix and
	 * zero-pads it back to eight characters. For "33020101" the passes try 33020101, 33020100,
	 * 33020100, 33020000, 33020000, 33000000, 33000000 and 30000000, and the first registry number
	 * found ends the search. If none is found, it throws an Exception with a fixed message.
	 */
	public static String getTaxRegistryNumber(String comCode) throws Exception {
		String TaxRegistryNumber = "";
		String iWherePart = "";
		StringBuffer strComCode = null;
		int ilevel = 8;
		int number = 0;
		BLPrpDcodeCom blPrpDcodeCom = new BLPrpDcodeCom();

		// walk up the company hierarchy: keep ever shorter prefixes, pad with zeros
		for (number = ilevel; number > 0 && ilevel >= 0; ilevel--, number--) {
			strComCode = new StringBuffer("00000000");
			strComCode.replace(0, ilevel, comCode.substring(0, ilevel));
			iWherePart = new StringBuilder("comcode = ").append("\'").append(strComCode).append(
					"\' and codetype ='TaxRegistryNumber'").toString();
			blPrpDcodeCom.query(iWherePart);
			if (blPrpDcodeCom.getSize() > 0) {
				TaxRegistryNumber = blPrpDcodeCom.getArr(0).getCodeCode();
			}

			if (!"".equals(TaxRegistryNumber)) {
				break;
			}

		}

		if ("".equals(TaxRegistryNumber)) {
			throw new Exception("没有找到对应机构的税务登记证号！");
		}

		return TaxRegistryNumber;
	}

 }
