/*
 * Reconciles one day's bank transaction file against the policies issued that day in the core
 * system. execute logs in to FTP, checks that the file named from the bank code and date is
 * listed, and downloads it. It then runs readAccount, removeTempFile, queryPolicy and check in
 * that order. readAccount fills accountMap keyed by policy number, and queryPolicy loads the day's
 * policies into blPrpCmain. check walks those policies against the map and writes one result row
 * per policy, so it relies on both loaders having run first on the same instance.
 */
package com.sylarix.xbt.bl;

import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.transfer.FtpClient;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.xbt.db.DBCheckAccount;
import com.sylarix.xbt.dto.CheckAccountDto;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BLAutoCheckAccount {
	/**
	 * Bank records from the file, keyed by policy number; readAccount rebuilds it and check reads
	 * it.
	 */
	private Map accountMap = null;

	/**
	 * Holds the policies loaded by queryPolicy; check iterates over its rows.
	 */
	private BLPrpCmain blPrpCmain = null;

	/**
	 * Date passed to execute, which queryPolicy uses to pick the underwriting end date; it stays
	 * null until execute sets it.
	 */
	private String tranDate = null;

	/**
	 * 执行自动对账
	 * 
	 * @param tranDate
	 *            交易日期
	 * @return 1 成功，2 对账文件不存在，3 处理失败
	 * @throws Exception
	 */
	public String execute(String tranDate) throws Exception {
		String returnFlag = "1";
		String ftpUrl = AppConfig.get("sysconst.XBT_FTP_URL"); // ftp地址
		String ftpUser = AppConfig.get("sysconst.XBT_FTP_USER"); // ftp用户名
		String ftpPass = AppConfig.get("sysconst.XBT_FTP_PASS"); // ftp密码
		String ftpPath = AppConfig.get("sysconst.XBT_FTP_PATH"); // ftp路径
		String tempDir = AppConfig.get("sysconst.XBT_TEMP_DIR"); // 临时目录
		String bankCode = AppConfig.get("sysconst.XBT_BANK_CODE"); // 银行代码
		FtpClient ftpClient = new FtpClient(); // ftp客户端
		ftpClient.open(ftpUrl);
		ftpClient.login(ftpUser, ftpPass);
		String nowDate = tranDate;
		this.tranDate = tranDate;
		String year = nowDate.substring(0, 4);
		// The file name is the bank code followed directly by tranDate and ".txt", with no
		// separator.
		String fileName = bankCode + nowDate + ".txt"; // 要下载的文件名
		String remoteFile = ftpPath + "/" + fileName; // 远程文件路径
		String localFile = tempDir + File.separator + fileName; // 本地文件路径
		// Entries are matched by exact string equality against ftpPath + "/" + fileName, so a
		// match needs the server to list entries in that full-path form.
		String[] names = ftpClient.getNameList(ftpPath + "/");
		boolean fileIsExist = false; // 远程文件是否存在标志
		
		// An empty or missing listing is reported the same way as an absent file, code "2".
		if (names == null || names.length < 1) {
			return "2";
		}
		
		for (int i = 0; i < names.length; i++) {
			if (names[i].equals(remoteFile)) {
				fileIsExist = true;
				break;
			}
		}
		// 判断远程文件是否存在
		if (!fileIsExist) {
			return "2";
		}
		// Any exception from download through writing the results is caught below: the stack trace
		// is printed and the result becomes "3".
		try {
			// 下载文件
			ftpClient.get(remoteFile, localFile);
			ftpClient.close(); // 关闭ftp客户端
			// 读取银行对账信息
			this.readAccount(localFile);
			// 删除临时文件
			this.removeTempFile(localFile);
			// 查询保单
			this.queryPolicy();
			// 核对
			this.check();

		} catch (Exception e) {
			e.printStackTrace();
			returnFlag = "3";
		}

		return returnFlag;
	}

	/**
	 * 删除临时文件
	 * 
	 * @param localFile
	 * @throws Exception
	 */
	public void removeTempFile(String localFile) throws Exception {
		File file = new File(localFile);
		// A missing file is skipped without error.
		if (file.exists()) {
			file.delete();
		}
	}

	/**
	 * 读取对账文件 将内容按保单号存入accountMap
	 * 
	 * @param localFile
	 *            本地文件路径
	 * @throws Exception
	 */
	public void readAccount(String localFile) throws Exception {
		BufferedReader reader = null;
		String buffer = null;
		String[] fields = null;
		try {
			// A fresh map on each call, so records from an earlier file never carry over into this
			// run.
			accountMap = new HashMap();

			reader = new BufferedReader(new FileReader(localFile));
			while ((buffer = reader.readLine()) != null) {
				// Each line is pipe-delimited and needs at least nine fields: index 7 is the
				// amount and index 8 the business type. Fewer fields throw
				// ArrayIndexOutOfBoundsException, and a non-numeric amount throws
				// NumberFormatException.
				fields = buffer.split("\\|");
				CheckAccountDto checkAccountDto = new CheckAccountDto();
				checkAccountDto.setQdBankCode(fields[0]);
				checkAccountDto.setTransExeDate(fields[1]);
				checkAccountDto.setBankCode(fields[2]);
				checkAccountDto.setBranch(fields[3]);
				checkAccountDto.setTransNo(fields[4]);
				checkAccountDto.setTransRefGUID(fields[5]);
				checkAccountDto.setPolicyNo(fields[6]);
				checkAccountDto.setBusinessType(fields[8]);
				checkAccountDto.setAmount(Double.parseDouble(fields[7]));
				// A later line with the same policy number replaces the earlier one.
				accountMap.put(fields[6], checkAccountDto);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Rethrown after printing so that execute returns "3"; the finally block still closes
			// the reader.
			throw e;
		} finally {
			if (reader != null) {
				reader.close();
			}
		}
	}

	/**
	 * 查询核心承保，签单的当日新单保单,且OTHFLAG第3、4位<>'1'
	 * 
	 * @throws Exception
	 */
	public void queryPolicy() throws Exception {
		ChgDate chgDate = new ChgDate();
		// Uses the transaction date given to execute (yyyyMMdd, as yyyy-MM-dd), or the server's
		// current date if none was set.
		String nowDate = tranDate != null ? chgDate.toFormat(tranDate).replace("'", "''")
				: chgDate.getCurrentTime("yyyy-MM-dd");
		blPrpCmain = new BLPrpCmain();
		String condition = "RISKCODE = '2732' ";
		condition += "AND UNDERWRITEFLAG IN( '1','3') ";
		// to_date with 'YYYY-MM-DD' expects nowDate in that form, which both branches above
		// produce.
		condition += "AND UNDERWRITEENDDATE = to_date('" + nowDate
				+ "','YYYY-MM-DD') ";
		// SUBSTR is 1-based, so these two conditions test the third and fourth characters of
		// OTHFLAG.
		condition += "AND SUBSTR(OTHFLAG,3,1) <> '1' ";
		condition += "AND SUBSTR(OTHFLAG,4,1) <> '1' ";
		blPrpCmain.query(condition);
	}

	/**
	 * 银行与核心系统对账，结果写入对账表
	 * 
	 * @throws Exception
	 */
	public void check() throws Exception {
		List list = new ArrayList();

		// Only core policies drive the loop; a bank record whose policy number is not among them
		// produces no row.
		for (int i = 0; i < blPrpCmain.getSize(); i++) {
			PrpCmainSchema prpCmainSchema = blPrpCmain.getArr(i);
			String policyNo = prpCmainSchema.getPolicyNo();

			CheckAccountDto checkAccountDto = (CheckAccountDto) accountMap
					.get(policyNo);

			// No bank record for this policy: the row is built from core data alone and always
			// gets status "3".
			if (checkAccountDto == null) {
				checkAccountDto = new CheckAccountDto();
				checkAccountDto.setPolicyNo(prpCmainSchema.getPolicyNo());
				checkAccountDto.setInsuredName(prpCmainSchema.getInsuredName());
				checkAccountDto.setPremium(Double.parseDouble(prpCmainSchema
						.getSumPremium()));
				checkAccountDto.setUnderWriteEndDate(prpCmainSchema
						.getUnderWriteEndDate());
				// 银行无核心有，尝试退保：成功则flag为“1”，否则为“2”
				if (cancel(prpCmainSchema)) {
					checkAccountDto.setStatus("3");
					checkAccountDto.setFlag("1");
				} else {
					checkAccountDto.setStatus("3");
					checkAccountDto.setFlag("2");
				}
			} else {
				double amount = checkAccountDto.getAmount();
				// A null or non-numeric premium throws here, which aborts check and makes execute
				// return "3".
				double premium = Double.parseDouble(prpCmainSchema
						.getSumPremium());
				checkAccountDto.setPremium(premium);
				checkAccountDto.setInsuredName(prpCmainSchema.getInsuredName());
				checkAccountDto.setUnderWriteEndDate(prpCmainSchema
						.getUnderWriteEndDate());

				// Exact double comparison: an amount of 100.0 against a premium of "100.00" parses
				// to 100.0 and gets status "1"; against "100.01" it gets status "2".
				if (amount == premium) {
					checkAccountDto.setStatus("1");
				} else {
					checkAccountDto.setStatus("2");
				}
			}

			list.add(checkAccountDto);
		}
		DBCheckAccount dbCheckAccount = new DBCheckAccount();
		// All rows go to the database in one call after the loop, so nothing is written if any
		// policy fails earlier.
		dbCheckAccount.insertAllAfterDelete(list);
	}

	/**
	 * 保单明细
	 * 
	 * @param prpCmainSchema
	 * @throws Exception
	 */
	public void detail(PrpCmainSchema prpCmainSchema,
			CheckAccountDto checkAccountDto) throws Exception {

	}

	/**
	 * 退保
	 * 
	 * @return 退保是否成功
	 * @throws Exception
	 */
	public boolean cancel(PrpCmainSchema prpCmainSchema) throws Exception {
		// Returns true only when cancelPolicy completes without throwing; any exception is printed
		// and reported as false rather than propagated.
		boolean result = false;
		try {
			BLPolicyCancelRequest blPolicyCancelRequest = new BLPolicyCancelRequest();
			blPolicyCancelRequest.cancelPolicy(prpCmainSchema);
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
