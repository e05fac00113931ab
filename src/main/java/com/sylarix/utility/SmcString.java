/*
 * Reads a packed string format whose text begins with a count, followed by fields separated by the
 * delimiter held in the PACKAGE_DATA_DELIMITER setting of SysConfig. getArr or getRec cuts off the
 * leading count and its fields, getSize reads only the count, and getRemain drops a known prefix
 * by its length so that the next part can be read.
 */
package com.sylarix.utility;

import com.sylarix.utility.string.Str;

public class SmcString {
    static String strPACKAGE_DATA_DELIMITER = "^";
    public SmcString()
    {
    }

    /**
     * 取字符串数组格式字符串中的一个记录
     */
    public static String getArr( String strSource, int intFieldNum )
                                    throws Exception
    {
        int intIndex = 0;
        int intCount = 0;

        strSource = strSource.trim();
        String strPACKAGE_DATA_DELIMITER =
                           SysConfig.getProperty("PACKAGE_DATA_DELIMITER");

        // Without a delimiter, indexOf gives -1 and the substring call throws. A count that is not
        // numeric throws NumberFormatException.
        intIndex = strSource.indexOf( strPACKAGE_DATA_DELIMITER );
        intCount = Integer.parseInt(strSource.substring(0,intIndex));

        // With a count of 0, the result is only the count and its delimiter, for example "0^".
        if ( intCount > 0 )
        {
            // Searches from just past the first delimiter. The field count is records times fields
            // per record, for example 2 times 3 = 6.
            intIndex = Str.getPos( strSource, strPACKAGE_DATA_DELIMITER,
                                  intIndex + strPACKAGE_DATA_DELIMITER.length(),
                                  intCount * intFieldNum );
        }

        // The cut keeps the delimiter found at intIndex.
        return strSource.substring( 0,
                                  intIndex +
                                  strPACKAGE_DATA_DELIMITER.length() );
    }

    /**
     * 取字符串数组格式字符串中的一个记录
     */
    public static String getRec( String strSource, int intFieldNum )
                                    throws Exception
    {
        return getArr( strSource, intFieldNum );
    }

    /**
     * 返回字符串的大小
     */
    public static int getSize( String strSource )
                                  throws Exception
    {
        return Integer.parseInt( strSource.substring( 0,
            strSource.indexOf( SysConfig.getProperty("PACKAGE_DATA_DELIMITER") ) ).
                                trim() );
    }

    /**
     * 返回字符串中剩下的部分,strSub
     */
    public static String getRemain( String strSource, String strSub )
                                       throws Exception
    {
        // Drops as many characters as the trimmed strSub has, without checking that the source
        // really starts with it.
        return strSource.trim().substring( strSub.trim().length() );
    }

        public static String getRemain( String strSource, int intSize )
                                 throws Exception
        {
            // For size 3 this removes "3^", the first two characters of the trimmed source.
            return getRemain( strSource, intSize + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") );
        }

    public static void main( String[] args )
    {
    }
}
