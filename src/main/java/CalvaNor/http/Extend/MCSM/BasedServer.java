/*
 * Runs a blocking TCP listener whose constructor never returns normally: it accepts connections in
 * a loop and gives each socket, together with the one shared MessageHandler, to its own
 * CreateServerThread.
 */
package CalvaNor.http.Extend.MCSM;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * 监听服务器，负责处理回调信息(模拟回调服务)
 *
 *
 */
public class BasedServer extends ServerSocket {
	public BasedServer(int port,MessageHandler handler) throws IOException
	{
		// Up to 50 pending connections are queued before accept picks them up.
		super(port, 50);
		System.out.println("服务器启动完成，监听端口在" + port);
		try {
			while (true) {
			    Socket socket = accept();
				/**
				 *将接受到的数据交给工作线程
				 */
				new CreateServerThread(socket,handler);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Runs only after accept or thread creation throws, which is the only way out of the
			// loop.
			close();
		}
	}

	/**
	 * 启动监听：参数为端口，回调交给默认的 MessageHandler 打印
	 */
	public static void main(String[] args) throws IOException {
		new BasedServer(Integer.parseInt(args[0]), new MessageHandler());
	}
}
