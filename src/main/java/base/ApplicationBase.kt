package base

import android.app.Application

/** The application class the app's own BaseApplication extends. */
abstract class ApplicationBase : Application()
