/*
 * Checks vehicle kind codes against a fixed table in which every code maps to itself. A successful
 * call therefore returns its input unchanged, and an unlisted code raises a UserException. Unlike
 * the grouped table in TransCode07, the T-prefixed codes stay distinct here.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.utility.error.UserException;

import java.util.HashMap;

public class TransCode {
	//车辆种类
	private static HashMap   hashCarKind =  new HashMap();
        static {

          // Filled once when the class loads. Keys put a second time, such as TC and J2, keep the
          // same value.
          hashCarKind.put("A0","A0");
          hashCarKind.put("H0","H0");
          hashCarKind.put("G0","G0");
          hashCarKind.put("M0","M0");
          hashCarKind.put("N0","N0");
          hashCarKind.put("J0","J0");
          hashCarKind.put("J1","J1");
          hashCarKind.put("J2","J2");
          hashCarKind.put("J3","J3");
          hashCarKind.put("TT","TT");
          hashCarKind.put("TA","TA");
          hashCarKind.put("TB","TB");
          hashCarKind.put("TC","TC");
          hashCarKind.put("TD","TD");
          hashCarKind.put("TE","TE");
          hashCarKind.put("TF","TF");
          hashCarKind.put("TP","TP");
          hashCarKind.put("TQ","TQ");
          hashCarKind.put("TR","TR");
          hashCarKind.put("TS","TS");
          hashCarKind.put("T1","T1");
          hashCarKind.put("T2","T2");
          hashCarKind.put("T3","T3");
          hashCarKind.put("T4","T4");
          hashCarKind.put("T5","T5");
          hashCarKind.put("T6","T6");
          hashCarKind.put("T7","T7");
          hashCarKind.put("TV","TV");
          hashCarKind.put("T8","T8");
          hashCarKind.put("T9","T9");
          hashCarKind.put("TC","TC");
          hashCarKind.put("J2","J2");
          hashCarKind.put("M2","M2");

          hashCarKind.put("H1","H1");
          hashCarKind.put("H2","H2");
          hashCarKind.put("H3","H3");
          hashCarKind.put("H4","H4");
          hashCarKind.put("H5","H5");
          hashCarKind.put("H6","H6");
          hashCarKind.put("M1","M1");
          hashCarKind.put("TU","TU");

        }

	/**
	 * 转换车辆种类,未配置时抛出异常
	 * @param iInsurerCarKind
	 * @return
	 */
	public static String convertCarKindCode(String iInsurerCarKind) throws UserException{		
		String  strTYCarKind =  "";
		// A null or unlisted code gets null from the map and so leads to the exception. For
		// example TU returns TU, while TG, which TransCode07 accepts, throws here.
		strTYCarKind =  (String)hashCarKind.get(iInsurerCarKind);
        if (strTYCarKind == null)
	     	throw new UserException(-98, -2, "ExtraUtil.convertCarKind", "没有配置车辆种类:"+iInsurerCarKind);

		
		return strTYCarKind;
	}

    public static void main(String[] args) throws Exception {



    }

}
