package com.sylarix.utility;

/**
 * <p>
 * Title: 对用于数据库操作的字符串进行合法转换
 * </p>
 * <p>
 * Description: 检查字符串中是否含有单引号（‘），如果有则在单引号前加上单引号，不考虑通过转义字符实现单引号的方法（如\‘）；否则返回原字符串。
 * </p>
 */
public class StringConvertor {
	
	/**
	 * 获得符合oracle的sql语句字符串中的单引号
	 * @param string
	 * @return
	 */
	public static String toOracleLegal(String string)
	{
		if (string == null)
		{
			// Null turns into an empty string, not the text null.
			return ("");
		}
		// limit -1 keeps trailing empty parts so that every quote is doubled
		String[] substr = string.split("\'", -1);
		
		if (substr.length == 0)
		{
			// Unreachable when the limit is -1, since split then always returns at least one
			// element.
			return ("''");
		}
		
		StringBuffer strbuf = new StringBuffer(substr[0]);

		// Every quote is doubled, e.g. a'b becomes a''b, so the result can sit inside an Oracle
		// string literal.
		for (int i = 1; i < substr.length; i++)
		{
			strbuf.append("''");
			strbuf.append(substr[i]);
		}
		
		return strbuf.toString();
	}


	public static void main(String[] args)
	{
		String str = "'gfh'";
	}

}
