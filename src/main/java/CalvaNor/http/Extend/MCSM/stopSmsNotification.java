/*
 * Builds a stopSmsNotification request. After init sets root, setAccounts joins the given accounts
 * with commas into a single Accounts element.
 */
package CalvaNor.http.Extend.MCSM;

import CalvaNor.http.BaseExtendService;

import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * 关闭短信通知
 *
 *
 */
public class stopSmsNotification extends BaseExtendService {
	private Element root;
	public stopSmsNotification(){
		addParam("function", "stopSmsNotification");
	}

	public void init() throws DocumentException {
		super.init();
		root = requestDoc.getRootElement();
	}

	/**
	 *
	 *
	 * @param accounts
	 *            帐号
	 */
	public void setAccounts(String[] accounts) {
		// For example, {"x","y"} becomes "x,y", and an empty array gives an empty Accounts
		// element.
		String accountsString = "";
		for (int i = 0; i < accounts.length; i++) {
			if (i == accounts.length - 1) {
				accountsString += accounts[i];
		    } else {
		    	accountsString += accounts[i] + ",";
		    }
		}
		Element AccountsElement = root.addElement("Accounts");
		AccountsElement.setText(accountsString);
	}

}
