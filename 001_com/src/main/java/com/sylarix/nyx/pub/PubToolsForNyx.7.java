package com.sylarix.nyx.pub;

import com.sylarix.nyx.blsvr.BLHerdInsuranceListTemp;
import com.sylarix.nyx.schema.HerdInsuranceListTempSchema;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import jxl.Sheet;

public class PubToolsForNyx {

	/**
	 * 读取Excel文件
	 * 
	 * @param request
	 * @param sheet
	 * @param blHerdInsuranceListTemp
	 * @return 错误信息，出现异常时为null
	 */
	public StringBuffer readHerdInsuranceExcel(
			HttpServletRequest request,
			Sheet sheet,
			BLHerdInsuranceListTemp blHerdInsuranceListTemp) {

		StringBuffer errMessage = new StringBuffer();

		Long totelInsurenumber = 0l; // 总头数

		String fIDCard = ""; // 身份证号ID，用于判断客户是否同一个人
		String fName = ""; // 身份证人姓名，用于身份证号相同判断同一个人时，且Excel表格中的姓名为空，给Excel表格的空姓名赋值，避免重复出错

		Boolean bDifPerson = true; // 判断是否是不同的一个人

		int firstRow = 5; // 数据开始行

		String breedingSpecial = null; // 饲养品种
		String breedingAddr = null; // 饲养地址
		String breedingKind = null; // 饲养方式
		String bankCode = null; // 银行账户/一卡通号码
		String bank = null; // 银行名称

		String enterSymbol = "<br/>";
		int indexCode = 1;// indexCode 从 1 开始

		String areaCode = (String) request.getSession().getAttribute("HerdAreasCode");
		String policyname = sheet.getCell(0, firstRow - 2).getContents();
		request.setAttribute("policyName", policyname);

		try {

			HashMap earLabelMap = new HashMap();

			String insureListCode = generateInsureListCode(request);

			// Rows before index 5 are the template header; the policy name is read from row 3
			// (firstRow - 2). Data rows run to sheet.getRows() and each non-blank row yields
			// exactly one schema.
			for (int i = firstRow; i < sheet.getRows(); i++) {

				// 0列相当于序号，为空则跳过该行
				String rowNum = sheet.getCell(0, i).getContents();

				// A row whose column 0 is blank is skipped entirely: it adds no schema, no head
				// count and no index code, so indexCode can lag behind the sheet row number.
				if (rowNum == null || "".equals(rowNum.trim())) {
					continue;
				}

				// 创建schema
				HerdInsuranceListTempSchema herdInsuranceListTempSchema = new HerdInsuranceListTempSchema();
				herdInsuranceListTempSchema.setInusreListCode(insureListCode); // 设置清单代码

				// Messages use 1-based row numbers to match the spreadsheet view, e.g. sheet row
				// index 5 is reported as row 6.
				int indexForTips = i + 1;

				String earLabel = sheet.getCell(7, i).getContents(); // 耳标号
				earLabel = this.trimAllSpace(earLabel);

				if (earLabel != null && !"".equals(earLabel)) {

					// A duplicate ear label is reported but still stored and still put in the map,
					// so every later repeat of the same label is reported too.
					if (earLabelMap.containsKey(earLabel)) {
						errMessage.append("第" + indexForTips + "行耳标号重复，请检查！" + enterSymbol);
					}
					if (earLabel.length() > 16) {
						errMessage.append(
								"第" + indexForTips + "行耳标号" + htmlEncode(earLabel) + "长度过长，请检查！" + enterSymbol);
					}

					earLabelMap.put(earLabel, earLabel);
					herdInsuranceListTempSchema.setEarLabel(earLabel.trim());

				} else {
					errMessage.append("第" + indexForTips + "行存在空耳标号，请检查！" + enterSymbol);
				}

				String fIDCardExcel = sheet.getCell(2, i).getContents(); // 被保人身份证号
				fIDCardExcel = this.trimAllSpace(fIDCardExcel);

				// bDifPerson is derived from this column: a non-empty ID equal to the previous
				// row's ID, or a blank ID after the first data row, marks the row as the same
				// person as the row before. An over-long ID leaves bDifPerson and fIDCard as they
				// were on the previous row.
				if (fIDCardExcel != null && !"".equals(fIDCardExcel)) {
					if (fIDCardExcel.length() > 20) {
						errMessage.append("第" + indexForTips + "行被保险人组织机构代码/身份证号码"
								+ htmlEncode(fIDCardExcel) + "长度过长，请检查！" + enterSymbol);
					} else {
						if (fIDCardExcel.equals(fIDCard)) {
							bDifPerson = false;
						} else {
							bDifPerson = true;
						}
						fIDCard = fIDCardExcel;
						herdInsuranceListTempSchema.setFIDCard(fIDCardExcel);
					}
				} else {
					// Only the first data row must carry an ID; later blank IDs inherit fIDCard.
					// If the first data row was itself blank in column 0, firstRow never equals a
					// processed row, so this check never fires and fIDCard stays empty.
					if (firstRow == i) {
						errMessage.append("首行被保险人组织机构代码/身份证号码不能为空，请检查！" + enterSymbol);
					} else {
						herdInsuranceListTempSchema.setFIDCard(fIDCard);
						bDifPerson = false;
					}
				}

				String fNameExcel = sheet.getCell(1, i).getContents(); // 被保险人姓名
				if (fNameExcel != null && !"".equals(fNameExcel)) {
					if (fNameExcel.length() > 50) {
						errMessage.append(
								"第" + indexForTips + "行被保险人姓名" + htmlEncode(fNameExcel) + "长度过长，请检查！"
										+ enterSymbol);
					} else {
						// For the same person the name may be blank (inherits fName) or must match
						// fName exactly; any other value is an error.
						if (bDifPerson) {
							fName = fNameExcel;
							herdInsuranceListTempSchema.setFName(fNameExcel);
						} else {
							if (fNameExcel.equals(fName)) {
								herdInsuranceListTempSchema.setFName(fNameExcel);
							} else {
								errMessage.append(
										"第" + indexForTips + "行被保险人姓名" + htmlEncode(fNameExcel)
												+ "错误，请检查！" + enterSymbol);
							}
						}
					}
				} else {
					if (firstRow == i) {
						errMessage.append("首行保险人姓名不能为空，请检查！" + enterSymbol);
					} else if (bDifPerson) {
						errMessage.append(
								"第" + indexForTips + "行保险人姓名为空，请检查！" + enterSymbol);
					} else {
						herdInsuranceListTempSchema.setFName(fName);
					}
				}

				String bAddress = sheet.getCell(3, i).getContents(); // 饲养地址
				// breedingAddr is updated from every valid address, not only for a new person, so
				// a blank cell inherits the last address seen, which may belong to the previous
				// holder.
				if (bAddress != null && !"".equals(bAddress)) {
					if (bAddress.length() > 50) {
						errMessage.append(
								"第" + indexForTips + "行饲养地点" + htmlEncode(bAddress) + "过长，请检查！"
										+ enterSymbol);
					} else {
						breedingAddr = bAddress;
						herdInsuranceListTempSchema.setBreedingAreaName(bAddress);
					}
				} else {
					if (firstRow == i) {
						errMessage.append("首行饲养地点不能为空，请检查！" + enterSymbol);
					} else if (bDifPerson) {
						errMessage.append(
								"第" + indexForTips + "行饲养地点为空，请检查！" + enterSymbol);
					} else {
						herdInsuranceListTempSchema.setBreedingAreaName(breedingAddr);
					}
				}

				String sTemp = sheet.getCell(4, i).getContents(); // *饲养品种
				if (sTemp != null && !"".equals(sTemp)) {
					if (sTemp.length() > 18) {
						errMessage.append(
								"第" + indexForTips + "行饲养品种" + htmlEncode(sTemp) + "过长，请检查！"
										+ enterSymbol);
					} else {
						breedingSpecial = sTemp;
						herdInsuranceListTempSchema.setSpecies(sTemp);
					}
				} else {
					// Species and breeding kind are inherited from the last valid value regardless
					// of bDifPerson, and a blank is never reported as an error.
					herdInsuranceListTempSchema.setSpecies(breedingSpecial);
				}

				sTemp = sheet.getCell(5, i).getContents(); // 饲养方式
				if (sTemp != null && !"".equals(sTemp)) {
					if (sTemp.length() > 20) {
						errMessage.append("第" + indexForTips + "行饲养方式（规模/散养）"
								+ htmlEncode(sTemp) + "过长，请检查！" + enterSymbol);
					} else {
						breedingKind = sTemp;
						herdInsuranceListTempSchema.setBreedingKind(sTemp);
					}
				} else {
					herdInsuranceListTempSchema.setBreedingKind(breedingKind);
				}

				herdInsuranceListTempSchema.setInsureNumber("1"); // 保障数量
				++totelInsurenumber; // 总头数加1

				sTemp = sheet.getCell(9, i).getContents(); // 银行账户/一卡通卡号码
				sTemp = this.trimAllSpace(sTemp);

				if (sTemp != null && !"".equals(sTemp)) {
					if (sTemp.length() > 24) {
						errMessage.append("第" + indexForTips + "行银行账号/一卡通号码 "
								+ htmlEncode(sTemp) + " 过长，请检查！" + enterSymbol);
					} else {
						bankCode = sTemp;
						herdInsuranceListTempSchema.setBankCard(sTemp);
					}
				} else {

					// A blank card number is only inherited for the same person; a new person with
					// a blank card gets an empty string.
					if (bDifPerson) {
						herdInsuranceListTempSchema.setBankCard("");
					} else {
						herdInsuranceListTempSchema.setBankCard(bankCode);
					}
				}

				// A blank bank name is left unset, unlike the card number, and the bank field is
				// never carried over to later rows.
				sTemp = sheet.getCell(8, i).getContents(); // 开户行名称
				if (sTemp != null && !"".equals(sTemp)) {
					if (sTemp.length() > 50) {
						errMessage.append("第" + indexForTips + "行开户行名称 "
								+ htmlEncode(sTemp) + " 过长，请检查！" + enterSymbol);
					} else {
						bank = sTemp;
						herdInsuranceListTempSchema.setBank(bank);
					}
				}

				// 13列
				sTemp = sheet.getCell(13, i).getContents(); // 备注信息
				if (sTemp != null && !"".equals(sTemp)) {
					if (sTemp.length() > 100) {
						errMessage.append("第" + indexForTips + "行备注 " + htmlEncode(sTemp)
								+ " 过长，请检查！" + enterSymbol);
					} else {
						herdInsuranceListTempSchema.setReMark(sTemp);
					}
				}

				// 畜龄

				String riskCode = (String) request.getSession().getAttribute("RiskCode");

				// Column 14 (animal age) is optional; for the listed risk codes a blank or missing
				// age is stored as "0", and for other codes the age is never stored. riskCode
				// comes from the session and must be non-null here.
				if (sheet.getColumns() > 14) {
					sTemp = sheet.getCell(14, i).getContents().trim(); // 畜龄
					if (sTemp != null && !"".equals(sTemp)) {
						// The check strips every dot before checkNum, so a value with several dots
						// can pass it and then make Double.parseDouble throw, which ends the whole
						// read through the catch below.
						String tempage = sTemp.replace(".", "");
						if (checkNum(tempage)) {
							if (Double.parseDouble(sTemp) < 0) {
								errMessage.append(
										"第" + indexForTips + "行畜龄不对，不能为负数，请检查！" + enterSymbol);
							} else {

								if (riskCode.equals("3201") || riskCode.equals("3202")
										|| riskCode.equals("3221")
										|| riskCode.equals("3220") || riskCode.equals("3223")
										|| riskCode.equals("3225")
										|| riskCode.equals("3226") || riskCode.equals("3227")
										|| riskCode.equals("3229")
										|| riskCode.equals("3233") || riskCode.equals("3239")
										|| riskCode.equals("3240")) {
									herdInsuranceListTempSchema.setAnimalAge(sTemp);
								}

							}
						} else {
							errMessage.append(
									"第" + indexForTips + "行畜龄数据格式不对，只能为数字，请检查！" + enterSymbol);
						}

					} else {

						if (riskCode.equals("3201") || riskCode.equals("3202")
								|| riskCode.equals("3221") ||
								riskCode.equals("3220") || riskCode.equals("3223")
								|| riskCode.equals("3225")
								|| riskCode.equals("3226") || riskCode.equals("3227")
								|| riskCode.equals("3229")
								|| riskCode.equals("3233") || riskCode.equals("3239")
								|| riskCode.equals("3240")) {
							herdInsuranceListTempSchema.setAnimalAge("0");
						}

					}
				} else {

					if (riskCode.equals("3201") || riskCode.equals("3202")
							|| riskCode.equals("3221") ||
							riskCode.equals("3220") || riskCode.equals("3223")
							|| riskCode.equals("3225")
							|| riskCode.equals("3226") || riskCode.equals("3227")
							|| riskCode.equals("3229")
							|| riskCode.equals("3233") || riskCode.equals("3239")
							|| riskCode.equals("3240")) {
						herdInsuranceListTempSchema.setAnimalAge("0");
					}

				}

				// 以上模版信息读取完毕

				herdInsuranceListTempSchema.setIndexCode(generateIndexCode(indexCode));
				herdInsuranceListTempSchema.setBreedingAreaCode(areaCode); // 设置区划代码
				++indexCode;

				// FCode is copied from the resolved ID, including an inherited one.
				herdInsuranceListTempSchema.setFCode(herdInsuranceListTempSchema.getFIDCard());

				blHerdInsuranceListTemp.setArr(herdInsuranceListTempSchema);

			}

			request.setAttribute("totelInsurenumber", totelInsurenumber);

		} catch (Exception e) {
			e.printStackTrace();
			// On any exception the partial messages are discarded and null is returned. Schemas
			// already handed to setArr stay added, and totelInsurenumber is not set on the
			// request.
			errMessage = null;
		}

		return errMessage;

	}

	/**
	 * Escapes the five HTML-significant characters so cell contents echoed into the <br/>-joined
	 * message render as text, e.g. a<b becomes a&lt;b.
	 */
	private static String htmlEncode(String s) {
		if (s == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(s.length());
		for (int k = 0; k < s.length(); k++) {
			char c = s.charAt(k);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

}
