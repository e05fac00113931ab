package com.sylarix.prpall.pubfun;

import com.sylarix.platform.bl.facade.BLPrpDcompanyFacade;
import com.sylarix.platform.dto.domain.PrpDcompanyDto;

/**
 * <p> ComCodeTools
 * <p>Description: 关于机构代码的工具类用于处理机构的常用功能
 *
 */

public class ComCodeTools {
    /**
     * 返回机构代码每个位置上的字符
     * @param Comcode 机构代码
     * @param index 机构代码的位置索引
     * @return String 返回机构代码每个位置上的字符
     */
    public static String getIndex(String Comcode, int index) throws Exception {

        // The code must be exactly 10 characters, and 0 <= index < 10. Null, blank, wrong length
        // or an index out of range all raise a plain Exception with no message.
        if (Comcode == null || Comcode.trim().equals("")) {
            throw new Exception();
        }

        if (Comcode.length() != 10) {
            throw new Exception();
        }

        if (index < 0 || index >= Comcode.length()) {
            throw new Exception();
        }
        return Comcode.substring(index, index + 1);
    }

    /**
     * 返回机构代码的首位编号
     * @param ComCode 机构代码
     * @return String 返回机构代码首位上的字符
     */
    public static String getHead(String ComCode) throws Exception {
        // This goes through getIndex, so the full 10-character check applies here as well.
        return getIndex(ComCode, 0);
    }

    /**
     * 返回机构代码的首位名称
     * @param ComCode 机构代码
     * @return String 返回机构代码首位对应的名称
     */
    public static String getHeadName(String ComCode) throws Exception {
        // An unvalidated code is rejected by getIndex before any mapping is done.
        String headInfo = getIndex(ComCode, 0);
        String HeadName = "";
        // Only "1", "2" and "3" have names. Any other first character returns an empty string, not
        // an error.
        if (headInfo.trim().equals("1")) { //总机构显示为集团总机构
            HeadName = "集团";
        }
        if (headInfo.trim().equals("2")) {
            HeadName = "产险";
        }
        if (headInfo.trim().equals("3")) {
            HeadName = "寿险";
        }
        return HeadName;
    }

    /**
     * 返回机构代码的二级机构
     * @param ComCode 机构代码
     * @return String 返回机构代码二级机构代码
     */
    public static String getSecondDepart(String ComCode) throws Exception {
        // Unlike getIndex, this method and the substring helpers below do no validation. A code
        // shorter than the end index throws StringIndexOutOfBoundsException, and a code longer
        // than 10 is cut without complaint.
        return ComCode.substring(1, 3);
    }

    /**
     * 返回机构代码的第三级机构
     * @param ComCode 机构代码
     * @return String 返回机构代码三级机构代码
     */
    public static String getThirdDepart(String ComCode) throws Exception {
        return ComCode.substring(3, 5);
    }

    /**
     * 返回机构代码的第四级机构
     * @param ComCode 机构代码
     * @return String 返回机构代码四级机构代码
     */
    public static String getForthDepart(String ComCode) throws Exception {
        return ComCode.substring(5, 7);
    }

    /**
     * 返回机构代码的第末级机构
     * @param ComCode 机构代码
     * @return String 返回机构代码末级机构代码
     */
    public static String getLastDepart(String ComCode) throws Exception {
        // Characters 8 to 10, for example "3101020123" gives "123". This needs at least 10
        // characters.
        return ComCode.substring(7, 10);
    }

    /**
     * 返回机构代码的末级机构之前的机构
     * @param ComCode 机构代码
     * @return String 返回机构代码前七位
     */
    public static String getComCodeBefor(String ComCode) throws Exception {
        return ComCode.substring(0, 7);
    }
    
    /**
     * 返回最低级的法人代码
     * @param ComCode 机构代码
     * @return String 
     */
    public static String getComCode(String ComCode) throws Exception {
        // The first 7 characters with the last three replaced by "000", for example "3101020123"
        // gives "3101020000".
        return ComCode.substring(0, 7)+"000";
    }    

	/**
     * 返回最低级法人机构的中文名称
     * @param ComCode 机构代码
     * @return String 
     */
    public static String getComCname(String ComCode) throws Exception {
    	BLPrpDcompanyFacade blPrpDcompanyFacade = new BLPrpDcompanyFacade();
        // The lookup key is built the same way as in getComCode. If no company row exists for it,
        // the returned DTO is dereferenced without a check.
        String newComCode = ComCode.substring(0, 7)+"000";
        PrpDcompanyDto prpDcompanyDto = blPrpDcompanyFacade.findByPrimaryKey(newComCode);
        return prpDcompanyDto.getComCName();
    }

    /**
     * 按照管理机构前三位生成新的机构代码
     * @param ComCode 机构代码
     * @return String 
     */
    public static String getBeforThreeCode(String ComCode) throws Exception {
        return ComCode.substring(0, 3);
    }

    /**
     * 按照管理机构前三位生成新的机构代码，后七位为"0000000"
     * @param ComCode 机构代码
     * @return String 
     */
    public static String getBeforThreeCode2(String ComCode) throws Exception {
        // The first 3 characters plus seven zeros keep the length at 10, for example "3101020123"
        // gives "3100000000".
        return getBeforThreeCode(ComCode)+"0000"+"000";
    }
    
    /**
     * 按照管理机构前三位加"0000000"生成的机构代码，返回该机构的中文名称
     * @param ComCode 机构代码
     * @return String 
     */
    public static String getComNameByBeforThreeCode(String ComCode) throws Exception {
    	BLPrpDcompanyFacade blPrpDcompanyFacade = new BLPrpDcompanyFacade();
        String newComCode =getBeforThreeCode(ComCode)+"0000"+"000";
        PrpDcompanyDto prpDcompanyDto = blPrpDcompanyFacade.findByPrimaryKey(newComCode);
        return prpDcompanyDto.getComCName();
    }
    
    /**
     * 按照管理机构前五位生成新的机构代码
     * @param ComCode 机构代码
     * @return String 
     */
    public static String getBeforFiveCode(String ComCode) throws Exception {
        return ComCode.substring(0, 5);
    }
    
    /**
     * 按照管理机构前五位生成新的机构代码，后五位为"00000"
     * @param ComCode 机构代码
     * @return String 
     */
    public static String getBeforFiveCode2(String ComCode) throws Exception {
        // The first 5 characters plus five zeros, for example "3101020123" gives "3101000000".
        return getBeforFiveCode(ComCode)+"00"+"000";
    }
    
    /**
     * 按照管理机构前五位加"00000"生成的机构代码，返回该机构的中文名称
     * @param ComCode 机构代码
     * @return String 
     */
    public static String getComNameByBeforFiveCode(String ComCode) throws Exception {
    	BLPrpDcompanyFacade blPrpDcompanyFacade = new BLPrpDcompanyFacade();
        String newComCode =getBeforFiveCode(ComCode)+"00"+"000";
        PrpDcompanyDto prpDcompanyDto = blPrpDcompanyFacade.findByPrimaryKey(newComCode);
        return prpDcompanyDto.getComCName();
    }

    /**
     * 按照4位管理机构生成新的机构代码
     * @param ComCode 机构代码
     * @return String 
     */
    public static String ComCodeSub(String ComCode) {
        // Characters 1 to 4 only. The result is not padded back to 10.
        return ComCode.substring(0, 4);
    }

    /**
     * 返回机构代码前八位
     */
    public static String ComCodeSub2(String ComCode) {
        return ComCode.substring(0, 8);
    }

    /**
     * 返回机构代码第二、三位
     */
    public static String ComCodeSun1_3(String ComCode) {
        // This returns the same slice as getSecondDepart, characters 2 and 3.
        return ComCode.substring(1, 3);
    }
}
