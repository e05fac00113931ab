// Stand-in for the permission and menu server: it grants every user all data and shows no menu.
package cn.com.sylarix.saa.service.facade;

public class PowerBean {
	private static String powerMenuServerURL;

	public static void setPowerMenuServerURL(String ip, String port) {
		powerMenuServerURL = ip + ":" + port;
	}

	public static void clear(String userCode) {
	}

	/** The data-permission condition to append to a query: here one that restricts nothing. */
	public static String addPower(String userCode, String taskCode, String tableName,
			String comCodeField, String riskCodeField, String userCodeField) {
		return " and 1=1 ";
	}

	public static String showMenuWithRisk(int menuId, String parentId, String userCode, String comCode,
			String systemCode, String riskCode, String menuStyle, String language, int powerType,
			String gradesIdString) {
		return "";
	}
}
