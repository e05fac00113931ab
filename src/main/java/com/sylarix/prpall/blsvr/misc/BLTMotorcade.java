package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.schema.TMotorcadeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Str;

import java.util.Enumeration;
import java.util.Vector;

/**
 * List of TMotorcadeSchema rows that can be packed into, and rebuilt from, one delimited string.
 */
public class BLTMotorcade {

	//集合
	private Vector schemas = new Vector();

	/**
	 * 初始化集合
	 * @throws Exception
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 增加集合元素
	 * @param iTMotorcadeSchema 集合元素
	 * @throws Exception
	 */
	public void setArr(TMotorcadeSchema iTMotorcadeSchema) throws Exception {
		schemas.add(iTMotorcadeSchema);
	}

	/**
	 * 获取集合元素
	 * @param i 下标<br>值域：[0，集合大小)
	 * @return TMotorcadeSchema 返回单个TMotorcadeSchema元素
	 * @throws Exception
	 */
	public TMotorcadeSchema getArr(int i) throws Exception {
		return (TMotorcadeSchema) schemas.get(i);
	}

	/**
	 * 删除集合single 元素 (单个元素删除后，集合的大小以及集合中元素的序号会改变)
	 * @param i 下标<br>取值范围：[0，集合大小)
	 * @throws Exception
	 */
	public void remove(int i) throws Exception {
		schemas.remove(i);
	}

	/**
	 * 获取集合的大小，即获取集合中元素的个数
	 * @return int 集合大小
	 * @throws Exception
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * Package data
	 *
	 * @return String
	 * @throws UserException
	 * @throws Exception
	 */
	public String encode() throws UserException, Exception {
		String strReturn = "";
		TMotorcadeSchema tTMotorcadeSchema = null;
		Enumeration enuElement = schemas.elements();

		// The format is the row count, one delimiter, then each row's own encoding back to back.
		// Two rows give "2", the delimiter, row 1, row 2.
		strReturn = getSize()
				+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
		while (enuElement.hasMoreElements()) {
			tTMotorcadeSchema = (TMotorcadeSchema) enuElement
					.nextElement();
			strReturn += tTMotorcadeSchema.encode();
		}
		return strReturn;
	}

	/**
	 * Decode data
	 *
	 * @param iStrMessage String
	 * @throws UserException
	 * @throws Exception
	 */
	public void decode(String iStrMessage) throws UserException, Exception {
		TMotorcadeSchema tTMotorcadeSchema = null;
		String strRecord = "";
		int intCounter = 0;
		int intIndex = 0;

		// Decoding replaces any rows already in the list.
		initArr();
		intCounter = Integer.parseInt(iStrMessage.substring(0,
				iStrMessage.indexOf(SysConfig.getProperty("PACKAGE_DATA_DELIMITER")))
				.trim());
		// The "+ 1" skips one character, so PACKAGE_DATA_DELIMITER has to be exactly one character
		// long.
		iStrMessage = iStrMessage.substring(iStrMessage.indexOf(SysConfig.getProperty(
				"PACKAGE_DATA_DELIMITER")) + 1);
		for (int intI = 0; intI < intCounter; intI++) {
			tTMotorcadeSchema = new TMotorcadeSchema();
			// 每条记录含38个字段
			intIndex = Str.getPos(iStrMessage,
					SysConfig.getProperty("PACKAGE_DATA_DELIMITER"),
					38);
			// The cut keeps the character at intIndex, and the rest of the message starts just
			// after it for the next row.
			strRecord = iStrMessage.substring(0, intIndex + 1);
			tTMotorcadeSchema.decode(strRecord);
			setArr(tTMotorcadeSchema);

			iStrMessage = iStrMessage.substring(intIndex + 1);
		}
	}

}
