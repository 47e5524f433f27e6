/*
 * Stores a run time and retry settings as strings. The two retry setters take ints and store their
 * decimal text.
 */
package CalvaNor.Model;

public class Timer 
{
	private String ExecuteTime;
	private String ErrorRepeatTimes;
	private String ErrorRepeatInterval;
	
	public String getExecuteTime() {
		return ExecuteTime;
	}
	
	public void setExecuteTime(String executeTime) {
		ExecuteTime = executeTime;
	}
	
	public String getErrorRepeatTimes() {
		return ErrorRepeatTimes;
	}
	
	/**
	 * For example, setErrorRepeatTimes(3) makes getErrorRepeatTimes return "3", and -1 becomes
	 * "-1". Before any call the getter returns null.
	 */
	public void setErrorRepeatTimes(int errorRepeatTimes) {
		ErrorRepeatTimes = String.valueOf(errorRepeatTimes);
	}
	
	public String getErrorRepeatInterval() {
		return ErrorRepeatInterval;
	}
	
	public void setErrorRepeatInterval(int errorRepeatInterval) {
		ErrorRepeatInterval = String.valueOf(errorRepeatInterval);
	}
	
}
