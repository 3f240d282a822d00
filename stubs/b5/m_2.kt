// Stand-in for WorkManager (androidx.work.ListenableWorker.Result, obfuscated name b5.m_2).
package b5

abstract class m_2
